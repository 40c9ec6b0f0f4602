// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): what every Kuaishou ad has.
package com.kwad.sdk.api;

public interface BaseKSAd {
    void setBidEcpm(long bidEcpm, long highestLossPrice);
}
