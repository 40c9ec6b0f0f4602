package ad.constants;

/**
 * Codes of the ad sources, ad types and app states. Source 1 is the direct (vivo) source, which
 * the strategy falls back to.
 */
public interface SdkConstants {

    interface AdCodes {
        int VIVO_AD = 1;
        int SPLASH = 1;
        int UNION = 2;
        int UNION_AD = 2;
        int THREAD_AD = 2;
        int LEGACY_REWARD_VIDEO = 3;
        int EXPRESS_AD = 3;
        int FALLBACK_AD = 3;
        int NATIVE = 4;
        int HASH_AD = 4;
        int BANNER = 1;
        int adCodeValue = 1;

        interface AdConfig2 {
            int DIRECT = 1;
            int VIDEO = 2;
            int IMAGE = 3;
            int TEXT = 4;
            Integer DEFAULT_SOURCE_TYPE = DIRECT;
            Integer ID = DIRECT;
            /** Source id of the vivo reward video in a union load: the direct source. */
            int REWARD_VIDEO = DIRECT;
            /** Source id of the Pangle candidate of a union express position. */
            int adTypeCode = AdTypes.AD_TYPE_NATIVE_EXPRESS;
        }

        interface AdType {
            int INTERSTITIAL_AD = 4;
        }

        interface AdTypes {
            int AD_TYPE_SPLASH = 1;
            int AD_TYPE_BANNER = 2;
            int AD_TYPE_NATIVE_EXPRESS = 3;
            int AD_TYPE_REWARD = 4;
        }

        interface Platform {
            int VIVO = 1;
            int OTHER = 2;
            int PANGLE = 3;
            int FALLBACK = 4;
        }

        interface ResultStatus {
            int SUCCESS = 1;
            int FAILURE = 0;
        }

        interface AppStatus {
            int DISABLED = 2;
        }
    }

    interface ReportSource {
        int SOURCE = 1;
    }
}
