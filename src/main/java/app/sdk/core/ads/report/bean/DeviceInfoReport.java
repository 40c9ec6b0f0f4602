/*
 * Fills the inherited jsObj with device and app details. These are a value from DeviceUtils2, the
 * SDK level, the package name, the screen height and width, the manufacturer, the model and an
 * integer from DailyLimitStore. Numbers from the platform are turned into strings, except the
 * stored integer. DeviceInfo.collectInfoFallback runs on the object whether or not filling
 * succeeded.
 */
package app.sdk.core.ads.report.bean;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdSdkManager;

import app.build2.StringDecryptor;

import app.ads8.DeviceInfo;
import app.ads8.DeviceUtils2;
import app.ads7.ScreenUtils;
import app.ads8.DailyLimitStore;

public class DeviceInfoReport extends BaseJsonReport {
    private String brand;
    private String mac;
    private String model;
    private String osversion;
    private String packagename;
    private String screenheight;
    private String screenwidth;

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    DeviceUtils2.getPlaceholder(AdSdkManager.getInstance()
                            .getContext()));
            mixSeed(0.40655857F, 0.12948978239128528, true, -6118045733214038988L);

            // String concatenation turns the SDK level into text, for example 33 into "33".
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);

            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getContext().getPackageName());

            // Height and width are likewise sent as strings, for example a 2400-pixel height
            // becomes "2400".
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + ScreenUtils.getScreenHeight(AdSdkManager
                    .getInstance().getContext()));
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + ScreenUtils.getScreenWidth(AdSdkManager
                    .getInstance().getContext()));
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
            encodeScale(0.16406757F);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            encodeScale(0.8724687F);
            // Written as a JSON number, unlike the string-converted values above.
            jsObj.put(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    DailyLimitStore.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

            encodeScale(0.79749745F);
        } catch (JSONException e) {
            // Errors are printed and the later keys are skipped, but the finally block still
            // applies the fallback.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            DeviceInfo.collectInfoFallback(jsObj);
        }
        return jsObj;
    }

    /**
     * Returns a fixed value and ignores all arguments, like encodeScale and emptyText, so none of
     * the three alters the report.
     */
    public static int mixSeed(float a, double b, boolean c, long d) {
        return 1282372325;
    }

    public static String encodeScale(float value) {
        return "";
    }
    public static String emptyText() {
        return "";
    }

}
