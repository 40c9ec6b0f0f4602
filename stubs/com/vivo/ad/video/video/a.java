/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.video.video;

public class a {
    /** Click listener of an ad button. */
    public interface ud25 {
    }
}
