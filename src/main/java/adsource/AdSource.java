package adsource;

import ad.constants.SdkConstants;

/**
 * The ad sources a splash position can be served by.
 */
public class AdSource {

    public interface Type {
        int VIVO = SdkConstants.AdCodes.VIVO_AD;
        int THREAD_HUB = SdkConstants.AdCodes.THREAD_AD;
        int BASE_ADAPTER = SdkConstants.AdCodes.FALLBACK_AD;
        int HASH_UTILS = SdkConstants.AdCodes.HASH_AD;
    }
}
