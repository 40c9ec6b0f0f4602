package decoder;

/**
 * Counts of a video decoder's work, handed to the renderer's listener.
 */
public final class DecoderCounters {
    /**
     * Makes the counts written on the playback thread visible to the thread that reads them.
     */
    public synchronized void ensureUpdated() {
    }
}
