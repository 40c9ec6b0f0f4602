// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): how a native ad's video plays.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    final int videoAutoPlayType;

    KsAdVideoPlayConfig(int videoAutoPlayType) {
        this.videoAutoPlayType = videoAutoPlayType;
    }

    public static class Builder {
        private int videoAutoPlayType;

        public Builder videoAutoPlayType(int type) {
            videoAutoPlayType = type;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig(videoAutoPlayType);
        }
    }
}
