package packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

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
}
