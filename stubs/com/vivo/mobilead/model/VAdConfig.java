/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.mobilead.model;

/** Set-up values of the ad SDK: the media id. */
public class VAdConfig {
    private final String mediaId;

    public VAdConfig(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }
}
