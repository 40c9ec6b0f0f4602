package ad.error;

/**
 * Maps the error code of a union source's SDK to the ad SDK's own codes.
 */
public class AdErrorMapper {

    /**
     * The union SDK's "no ad" code.
     */
    private static final int UNION_NO_AD = 20001;
    private static final int NO_AD = 402114;

    public static int mapErrorCode(int code) {
        return code == UNION_NO_AD ? NO_AD : code;
    }
}
