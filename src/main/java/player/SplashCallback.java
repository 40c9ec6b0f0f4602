package player;

import com.vivo.google.android.exoplayer3.Format;

/**
 * Base of the player's renderers: the track type, the calls the player makes on a renderer, and
 * readSource for the samples of its stream. The player engine that would enable a renderer and
 * feed it a stream is not in the tree, so readSource finds nothing to read.
 */
public abstract class SplashCallback {

    /** readSource result when nothing was read; a read sample gives -4, a read format -5. */
    public static final int RESULT_NOTHING_READ = -3;

    private final int trackType;

    public SplashCallback(int trackType) {
        this.trackType = trackType;
    }

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract int supportsFormat(Format format);

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public void onStreamChanged(Format[] formats) {
    }

    public void onPositionReset(long positionUs, boolean joining) {
    }

    public void onDisabled() {
    }

    protected int readSource(PrivacyTextProvider formatHolder, MetadataInputBuffer buffer, boolean formatRequired) {
        return RESULT_NOTHING_READ;
    }
}
