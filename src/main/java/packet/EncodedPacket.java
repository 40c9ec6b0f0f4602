package packet;

/** The bytes PacketCodec packed, and whether their text part is gzip-compressed. */
public class EncodedPacket {
    private final boolean compressed;
    private final byte[] data;

    public EncodedPacket(boolean compressed, byte[] data) {
        this.compressed = compressed;
        this.data = data;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public byte[] getData() {
        return data;
    }
}
