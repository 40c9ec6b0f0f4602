package player;

import com.vivo.google.android.exoplayer3.Format;

/**
 * Holds the format a renderer's source read last.
 */
public final class PrivacyTextProvider {
    public Format format;
}
