/* Stand-in for the media format of the video player engine the vivo ad SDK bundles
 * (com.vivo.google.android.exoplayer3.Format): called members only, written from the callers in
 * this project. */
package com.vivo.google.android.exoplayer3;

public final class Format {
    /** Offset added to the timestamps of the samples of this format. */
    public final long subsampleOffsetUs;

    public Format(long subsampleOffsetUs) {
        this.subsampleOffsetUs = subsampleOffsetUs;
    }
}
