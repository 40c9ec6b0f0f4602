/*
 * Holds display settings for a web page screen and turns them into JSON through toString. Callers
 * build it with chained setters that each return the same instance, starting from the defaults set
 * in the constructor. toString groups the fields into status bar, toolbar and button objects. The
 * toolbar group is added only when the status bar is not transparent. The url and selfActivity
 * fields are kept for callers through their getters but are never written to the JSON. The static
 * helpers called along the way return constants and do not touch any field.
 */
package plib.core.common.bean;

import org.json.JSONObject;

public class WebConfig {
    private String url;
    /**
     * Button and refresh switches, written under buttonInfo; supportPullToRefresh is written as
     * hasPullToRefresh.
     */
    private boolean hasRefresh,hasBack,hasClose,hasInterceptBackBtn,supportPullToRefresh;
    /**
     * Written as isPenetrable, and it also decides whether the toolbar group is emitted at all.
     */
    private boolean transparentStatusbar;
    private String statusBarColor;//状态栏背景
    /**
     * Together with title, this is written only inside the toolbar group, so it does not show up
     * in the output while transparentStatusbar is true.
     */
    private String toolbarBgColor;

    private String title;

    /**
     * A raw Class chosen by the caller, returned by getSelfActivity and never serialized.
     */
    private Class selfActivity;

    /**
     * Defaults: transparent status bar, refresh, back and pull to refresh on, close and back
     * interception off. The url, title and colors start as null.
     */
    public WebConfig() {
        buildMarker(0.28706914F, 4404588586533349027L, 4626563097416776227L);
        this.transparentStatusbar=true;
        this.hasRefresh = true;
        this.hasBack = true;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        computeOffset("pnltag", 0.7064412F, true);
        this.supportPullToRefresh=true;
        this.selfActivity = null;
    }

    @Override
    public String toString() {
        // With the defaults this yields a statusbar object holding only isPenetrable true, because
        // org.json drops a key whose value is null. It also yields a buttonInfo object with
        // refresh, back and pull set to true and close and intercept set to false, and no toolbar.
        JSONObject wholeJson=new JSONObject();
        try {
            buildMarker(0.78511614F, -4135445914977204571L, -2288870402485307803L);
            JSONObject statusbarJson=new JSONObject();
            statusbarJson.put("isPenetrable",this.transparentStatusbar);
            statusbarJson.put("statusbarColor",this.statusBarColor);
            computeOffset("rmfl", 0.834166F, false);


            JSONObject toolbarJson=new JSONObject();
            toolbarJson.put("title",this.title);
            toolbarJson.put("toolbarBgColor",this.toolbarBgColor);
            // With a transparent status bar the toolbar group is built but left out of the output.
            if(!this.transparentStatusbar){
                computeWeight(-4402732665609150432L, -8205942433508586395L, -522188171, -3467515925077167665L);
                wholeJson.put("toolbar", toolbarJson);
            }


            JSONObject buttonJson=new JSONObject();
            buildMarker(0.60467416F, 4454031522177253351L, 4037025540991596651L);
            buttonJson.put("hasRefresh", this.hasRefresh);
            buttonJson.put("hasBack", this.hasBack);
            buttonJson.put("hasClose", this.hasClose);
            buttonJson.put("hasInterceptBackBtn", this.hasInterceptBackBtn);
            computeStamp(0.7287954641572689, "jvuomiyfc");
            buttonJson.put("hasPullToRefresh",this.supportPullToRefresh);
            // statusbar and buttonInfo are attached last, so if any earlier put throws, both are
            // missing from the output.
            wholeJson.put("statusbar",statusbarJson);
            wholeJson.put("buttonInfo", buttonJson);
        }catch (Exception e){

        }
        // Any exception is swallowed, so toString always returns a JSON string, possibly an empty
        // object, and never throws.
        computeWeight(-2344937599628490532L, -6903554824303726893L, 1160739433, -2092194242123401520L);

        return wholeJson.toString();
    }

    /**
     * Each setter returns this, so calls can be chained, for example new
     * WebConfig().setUrl(u).setTitle(t). Later calls overwrite earlier ones.
     */
    public WebConfig setUrl(String url) {
        this.url = url;
        buildMarker(0.75021696F, 4004872821867579624L, 8543960985529946893L);
        return this;
    }

    public WebConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public WebConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        computeWeight(3454761299834435613L, -6026670813877172472L, -914505557, -2253804822093910580L);
        return this;
    }

    /**
     * Setting this to false makes toString add the toolbar group with title and toolbarBgColor.
     */
    public WebConfig setTransparentStatusbar(boolean transparentStatusbar) {
        this.transparentStatusbar = transparentStatusbar;
        computeOffset("slfe", 0.2720688F, true);
        return this;
    }

    public WebConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        computeOffset("dpkgqqa", 0.73873246F, true);
        return this;
    }

    public WebConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        computeWeight(-7854479759833247574L, -1032205285152201182L, 492969034, 5464881421963682997L);
        return this;
    }

    public WebConfig setSelfActivity(Class selfActivity) {
        this.selfActivity = selfActivity;
        return this;
    }

    public Class getSelfActivity() {
        return selfActivity;
    }

    public String getUrl() {
        return url;
    }

    public WebConfig setTitle(String title) {
        this.title = title;
        buildMarker(0.9221466F, -6962572841056969850L, 5161768954579426079L);
        return this;
    }

    public WebConfig setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
        return this;

    }

    public WebConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        computeWeight(-6572190383933202822L, -324312286170236728L, -2019381351, -3968132677280991684L);
        return this;
    }

    public WebConfig setSupportPullToRefresh(boolean supportPullToRefresh) {
        this.supportPullToRefresh = supportPullToRefresh;
        buildMarker(0.9717202F, 9011048913503448177L, -9156068215406349222L);
        return this;
    }

    /**
     * These helpers ignore their arguments and return fixed values, so removing the calls to them
     * would not change any field or the JSON output.
     */
    public static String buildMarker(float ratio, long seed, long token) {
        return "gxowchjmbu";
    }

    public static float computeWeight(long seed, long token, int index, long mask) {
        return 0.88922954F;
    }

    public static float computeOffset(String tag, float ratio, boolean flag) {
        return 0.6052782F;
    }

    public static long computeStamp(double ratio, String tag) {
        return 5505895122672405456L;
    }
}
