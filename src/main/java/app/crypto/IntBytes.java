/*
 * Splits an int into four bytes, most significant first; negative values also work, because value
 * % 256 keeps the low byte.
 */
package app.crypto;

public class IntBytes {
	public static byte[] toBytes(int value) {
		byte[] src = new byte[4];
		// high byte to low byte
		src[3] = (byte) (value % 256);
		value >>= 8;
		src[2] = (byte) (value % 256);
		value >>= 8;
		src[1] = (byte) (value % 256);
		value >>= 8;
		src[0] = (byte) (value % 256);
		return src;
	}

}
