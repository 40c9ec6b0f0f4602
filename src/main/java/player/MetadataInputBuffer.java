package player;

import java.nio.ByteBuffer;

/**
 * One metadata sample read from the source: its data, time, flags and the subsample offset of its
 * format.
 */
public class MetadataInputBuffer {
    public ByteBuffer data = ByteBuffer.allocate(0);
    public long timeUs;
    public long format;
    public int flags;

    public void clear() {
        data.clear();
        timeUs = 0;
        flags = 0;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
