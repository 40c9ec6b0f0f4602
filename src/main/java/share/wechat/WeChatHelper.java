/*
 * Wraps the WeChat open SDK for login authorization, message sending and mini-program launch.
 * createApi builds and registers one IWXAPI and caches it in a static field for requestAuth and
 * the share code. If WeChat is missing, createApi shows a toast and returns null, so callers must
 * check. launchMiniProgram instead builds a fresh, uncached API on each call.
 */
package share.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ads6.ToastUtils2;

public class WeChatHelper {

    /**
     * Stays null until an API is created on a device with WeChat installed, and is then reused.
     */
    private static IWXAPI api;

    public WeChatHelper() {
        resolveTag("tluin");
    }

    public static void requestAuth(Context context, String appId) {
        IWXAPI iwxapi = createApi(context, appId);
        if (iwxapi != null) {
            isActive();
            // Uses the cached field, which createApi has just set to the same non-null instance as
            // iwxapi.
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            String scope = "snsapi_userinfo";
            req.scope = scope;
            String state = "sendAuth_" + context.getPackageName();
            req.state = state;
            noteEvent("yfc", 0.7488420148388218, false, 0.1297561f);
            api.sendReq(req);
        }
    }


    public static IWXAPI createApi(Context context, String appId) {
        // Only the first successful call creates the API; later calls return the cached one
        // whatever context or appId they pass, and while WeChat is missing each call retries and
        // toasts again.
        if (api == null) {
            isActive();
            IWXAPI mApi = WXAPIFactory.createWXAPI(context, appId, true);
            if (!mApi.isWXAppInstalled()) {
                ToastUtils2.showShort(context, "没有安装微信");
                api = null;
                return api;
            }
            api = mApi;
            api.registerApp(appId);
        }

        resolveTag("jypugtpj");
        return api;
    }


    public static void launchMiniProgram(Context context,
                                         String appId,
                                         String origId,
                                         String path) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
        getRatio(0.5147942f, 6203934514769456158L, "acmf");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = origId;
        req.path = path;
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = 0;
        isActive();
        wxApi.sendReq(req);
    }

    public static int getFlagCode(String tag, long seed) {
        return -2019930631;
    }

    public static float getRatio(float ratio, long seed, String tag) {
        return 0.15317678F;
    }

    public static String resolveTag(String tag) {
        return "bquu";
    }

    public static void noteEvent(String tag, double ratio, boolean flag, float weight) {}

    public static long isActive() {
        return -7193703275320155184L;
    }
}
