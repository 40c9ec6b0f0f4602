/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, and carries the ciphertext
 * as uppercase hexadecimal. encrypt and decrypt get the key from defaultKey and pass it to
 * encryptAes or decryptAes. Each of those builds a fresh Cipher with the IV from defaultIv. toHex
 * and hexToBytes convert between bytes and hex text. The string-level methods swallow every
 * exception and return null instead.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesHelper {

	/**
	 * getBytes() uses the platform default charset, and decrypt rebuilds the text with that same
	 * default, so both ends must share one charset.
	 */
	public static String encrypt(String content) {
		byte[] res = null;
		try {
			res = encryptAes(defaultKey(), content.getBytes());
		} catch (Exception e) {
		}
		if (res != null) {
			return toHex(res);
		}
		return null;
	}

	/**
	 * A new Cipher per call keeps this free of shared state; the key must be 16, 24 or 32 bytes or
	 * init throws.
	 */
	public static byte[] encryptAes(byte[] key, byte[] content) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher
				.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(defaultIv()));
		return cipher.doFinal(content);
	}

	/**
	 * Malformed hex, a wrong key or bad padding all end in the catch, so the caller sees only
	 * null.
	 */
	public static String decrypt(String content) {
		try {
			return new String(decryptAes(defaultKey(), hexToBytes(content)));
		} catch (Exception e) {
		}
		return null;
	}

	public static byte[] decryptAes(byte[] key, byte[] content) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher
				.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(defaultIv()));
		return cipher.doFinal(content);
	}

	public static byte[] defaultKey() throws Exception {
		return Rc4.transform(new byte[] {
		});
	}

	/**
	 * Any null decode result or exception gives a fresh 16-byte array, the IV length CBC mode
	 * requires for AES.
	 */
	public static byte[] defaultIv() {
		byte[] v;
		try {
			byte[] b = "".getBytes("UTF-8");
			v = android.util.Base64.decode(b, android.util.Base64.NO_WRAP);
			if (v == null) return new byte[16];
			return Rc4.transform(v);
		} catch (Exception e) {
			return new byte[16];
		}
	}

	/**
	 * Masking with 15 removes sign extension, so byte -89 (0xA7) gives (-89 >> 4) & 15 = 10 ->
	 * 'A', then -89 & 15 = 7 -> '7'.
	 */
	public static void appendHexByte(StringBuffer stringBuffer, byte b) {
		char std[] = "0123456789ABCDEF".toCharArray();
		stringBuffer.append(std[(b >> 4) & 15]);
		stringBuffer.append(std[(b & 15)]);
	}

	public static String toHex(byte[] arr) {
		if (arr == null) {
			return "";
		} else {
			StringBuffer stringbuffer = new StringBuffer(arr.length * 2);
			for (int i = 0; i < arr.length; i++) {
				appendHexByte(stringbuffer, arr[i]);
			}
			return stringbuffer.toString();
		}
	}

	/**
	 * Reads two hex digits per byte, so "ABC" yields one byte 0xAB and drops the odd digit; "FF"
	 * parses to 255 and byteValue gives -1; non-hex text throws NumberFormatException.
	 */
	public static byte[] hexToBytes(String hex) {
		byte[] arr = new byte[hex.length() / 2];
		for (int i = 0; i < arr.length; i++) {
			arr[i] = Integer.valueOf(hex.substring(i * 2, i * 2 + 2), 16).byteValue();
		}
		return arr;
	}
}
