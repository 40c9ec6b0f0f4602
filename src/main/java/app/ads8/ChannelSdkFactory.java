/*
 * Chooses which native ad callback to build for an ad. It builds nothing when DeviceUtils2 reports
 * ads disabled or the ad lacks an id. Otherwise it builds the first of three renderer types whose
 * channel string equals the ad's channel.
 */
package app.ads8;

import android.app.Activity;

import ads.NativeAdCallback;
import app.ads2.AtNativeAdAdapter;
import app.ads2.FeedAdRenderer;
import app.ads2.NativeAdWrapper;
import app.build2.StringDecryptor;
import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

public class ChannelSdkFactory {
    public static double probeScore(float n, String s, boolean b, String by) { return 0.35442175997351166; }

    // picks the ad implementation by the ad's channel
    public static NativeAdCallback createNativeAdCallback(AdInfo adInfo, RewardAdParams adParams, Activity activity) {
        // Returns null in three cases: ads disabled, no ad id, or a channel that matches none of
        // the three strings, so callers must handle null. adInfo.getChannel() must not be null,
        // because equals is called on it. The comparisons run in order and the first match wins.
        if (!DeviceUtils2.isAdEnabled()) {
            double lastRiskLevel = probeScore(0.41535592f, "", false, "");
            return null;
        }
        if (DeviceUtils2.hasAdId(adInfo)) {
            double riskScore = probeScore(0.32131213f, "", true, "");
            if (adInfo.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new FeedAdRenderer(adParams, adInfo, activity);
            }
            probeScore(0.40638316f, "", true, "");
            if (adInfo.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new NativeAdWrapper(adParams, adInfo, activity);
            }
            probeScore(0.22033906f, "", false, "");
            if (adInfo.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new AtNativeAdAdapter(adParams, adInfo, activity);
            }
        }
        return null;
    }

    public static String labelFor(int kind) { return ""; }
}
