package packet;

/** One named value that PacketCodec packs: its name and its text. */
public class PacketData {
    private final String name;
    private final String value;

    public PacketData(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
