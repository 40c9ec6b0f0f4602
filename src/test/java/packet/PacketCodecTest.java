package packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

import security.CipherKeys;

public class PacketCodecTest {

    @Test
    public void compressedPacketDecodesToItsNameAndText() {
        PacketCodec codec = new PacketCodec(false);
        String text = "{\"coin\":120,\"items\":[\"a\",\"b\",\"a\",\"b\",\"a\",\"b\"]}";

        EncodedPacket packet = codec.encodePacket(new PacketData("report", text), true, null);
        PacketData decoded = codec.decodePacket(packet, null);

        assertTrue(packet.isCompressed());
        assertEquals("report", decoded.getName());
        assertEquals(text, decoded.getValue());
    }

    @Test
    public void encryptedPacketHidesTheTextAndDecodesUnderTheCodecsKey() {
        PacketCodec codec = new PacketCodec(true);
        String text = "{\"coin\":120}";

        EncodedPacket packet = codec.encodePacket(new PacketData("report", text), false, "s1");
        String raw = new String(packet.getData(), StandardCharsets.ISO_8859_1);
        assertTrue(raw.startsWith("00006report"));
        assertFalse(raw.contains(text));

        assertEquals(text, codec.decodePacket(packet, "s1").getValue());
    }

    @Test
    public void aSecretOfTwoEqualBlocksShowsNoRepeatedBlockInItsEncryptedForm() {
        String secret = CipherKeys.secretKey;
        CipherKeys.secretKey = "0123456789abcdef0123456789abcdef";
        try {
            byte[] data = new PacketCodec(true).encodePacket(new PacketData("report", "{}"), false, "s1").getData();
            int length = PacketCodec.parseLength(new String(data, 11, 5, StandardCharsets.US_ASCII));
            byte[] block = Arrays.copyOfRange(data, 16, 16 + length);

            for (int i = 0; i + 16 <= block.length; i++) {
                for (int j = i + 16; j + 16 <= block.length; j++) {
                    assertFalse(Arrays.equals(block, i, i + 16, block, j, j + 16));
                }
            }
        } finally {
            CipherKeys.secretKey = secret;
        }
    }
}
