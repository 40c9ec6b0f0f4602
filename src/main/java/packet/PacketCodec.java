package packet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

import crypto.AesCipher;
import crypto.GzipUtils;
import crypto.XorCipher;
import util.LogUtils;
import util.RandomStrings;
import security.CipherKeys;

public final class PacketCodec {

    public boolean encrypted;
    public String key;

    public PacketCodec(boolean encrypted) {
        this.encrypted = encrypted;
        this.key = RandomStrings.randomString(24);
    }

    public static int parseLength(String length) {
        return Integer.parseInt(length);
    }

    public static byte[] encodeWithKey(String key, String text) {
        return AesCipher.aesEncrypt(key, text);
    }

    // 长度固定为5位ASCII数字
    public static String formatLength(int length) {
        return String.format(Locale.US, "%05d", length);
    }

    public static byte[] decryptBlock(String key, byte[] data, String salt) {
        return XorCipher.xorDecrypt(key, data, salt);
    }

    public static byte[] encryptBlock(String key, byte[] data, String salt) {
        return XorCipher.xorEncrypt(key, data, salt);
    }

    public static byte[] packBytes(byte[]... parts) {
        if (parts == null || parts.length == 0) {
            return null;
        }

        ByteArrayOutputStream  output = null;
        DataOutputStream dataOutput = null;
        byte[] result = null;

        try {
            output = new ByteArrayOutputStream();
            dataOutput = new DataOutputStream(output);
            for (byte[] part : parts) {
                dataOutput.write(formatLength(part.length).getBytes());
                dataOutput.write(part);
            }
            dataOutput.flush();

            result = output.toByteArray();
        } catch (Exception e) {
            LogUtils.logError(e);
        } finally {
            if (output != null) {
                try { output.close(); } catch (Exception e) {}
            }
            if (dataOutput != null) {
                try { dataOutput.close(); } catch (Exception e) {}
            }
        }
        return result;
    }

    public EncodedPacket encodePacket(PacketData data, boolean compressed, String salt) {
        if (data == null) {
            return null;
        }
        boolean compress = compressed;
        String name = data.getName();
        String text = data.getValue();
        byte[] nameBytes = name.getBytes();
        byte[] textBytes = text.getBytes();
        if (compress) {
            try {
                textBytes = GzipUtils.gzipCompress(textBytes);
            } catch (Exception e) {
                compress = false;
            }
        }

        byte[] packet = null;
        if (encrypted) {
            byte[] lengthBytes = encodeWithKey(key, CipherKeys.secretKey);
            packet = packBytes(nameBytes, lengthBytes, encryptBlock(key, textBytes, salt));
        } else {
            packet = packBytes(nameBytes, textBytes);
        }
        return new EncodedPacket(compress, packet);
    }

    public PacketData decodePacket(EncodedPacket data, String salt) {
        ByteArrayInputStream input = null;
        String name = null;
        String text = null;
        try {
            input = new ByteArrayInputStream(data.getData());

            byte[] lengthBytes = new byte[5];
            input.read(lengthBytes);
            int nameLength = parseLength(new String(lengthBytes));

            byte[] nameBytes = new byte[nameLength];
            input.read(nameBytes);
            name = new String(nameBytes);

            // 加密时第二段是密钥，跳过
            if (encrypted) {
                input.read(lengthBytes);
                input.skip(parseLength(new String(lengthBytes)));
            }

            lengthBytes = new byte[5];
            input.read(lengthBytes);
            int textLength = parseLength(new String(lengthBytes));

            if (textLength > 0) {
                byte[] textBytes = new byte[textLength];
                input.read(textBytes);
                if (encrypted) {
                    textBytes = decryptBlock(key, textBytes, salt);
                }
                if (data.isCompressed()) {
                    byte[] uncompress = GzipUtils.gzipDecompress(textBytes);
                    text = new String(uncompress);
                } else {
                    text = new String(textBytes);
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        } finally {
            if (input != null) {
                try { input.close(); } catch (Exception e) {}
            }
        }
        if (name != null || text != null) {
            return new PacketData(name, text);
        }
        return null;
    }
}
