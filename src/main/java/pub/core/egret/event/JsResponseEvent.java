/*
 * Pairs a function name and response text with a namespace, plus the id of the call it answers.
 * The static helpers return fixed values whatever the arguments, so the constructors' calls to
 * them change nothing.
 */
package pub.core.egret.event;

public class JsResponseEvent {
    /**
     * The two-argument form always sets the namespace to "QFQ2019"; use the three-argument form to
     * choose another.
     */
    public JsResponseEvent(String funName, String response) {
        checkNamespace("ryilrro", 2068108302, 0.5073669679374175, "stodmrlo");
        nameSpace = "QFQ2019";
        this.funName = funName;
        this.response = response;
    }


    public JsResponseEvent(String namespace, String funName, String response) {
        this.nameSpace = namespace;
        adjustRatio(0.33761328F, -338579446, -3493976161249411360L);
        this.funName = funName;
        this.response = response;
    }

    public String nameSpace;
    public String funName;
    public String response;
    /** The id of the game's call that this answers. */
    public String funId = "";

    /**
     * Returns this so the id can be chained onto construction, as in new JsResponseEvent(name,
     * resp).setFunId(id); funId stays empty if never set.
     */
    public JsResponseEvent setFunId(String funId) {
        this.funId = funId;
        return this;
    }


    public static int resolveCode(boolean first, boolean second, boolean third) {
        return 818031070;
    }

    public static boolean checkNamespace(String name, int code, double ratio, String tag) {
        return false;
    }

    public static float adjustRatio(float ratio, int code, long value) {
        return 0.8970341F;
    }

    public static long computeTimeout(int code, boolean first, boolean second, boolean third) {
        return 8435052209702360807L;
    }
}
