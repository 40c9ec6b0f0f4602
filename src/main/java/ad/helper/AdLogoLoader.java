package ad.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;

import material.AdLoadCallbacks;
import material.MaterialDownloader;
import material.MaterialRequest;

/**
 * Fetches the ad's logo into the material cache in the background.
 */
public class AdLogoLoader {

    /**
     * Starts loading the ad's mark logo; the listener, when given, hears how it went.
     */
    public static void prepare(ADItemData ad, AdLoadCallbacks.LogoLoadListener listener) {
        if (listener == null) {
            loadLogo(ad);
        } else if (ad != null && ad.getAdLogo() != null) {
            loadLogo(ad, ad.getAdLogo(), 0, listener);
        }
    }

    /**
     * Downloads the image at url into the material cache and tells the listener on the main
     * thread.
     */
    public static void loadLogo(ADItemData ad, String url, long timeoutMs, final AdLoadCallbacks.LogoLoadListener listener) {
        AdThreads.executeCached(new AdLoadCallbacks.LogoLoadTask(ad.getAdId(), url, new AdLoadCallbacks.LogoLoadListener() {
            @Override
            public void onSuccess() {
                MainHandler.getInstance().post2(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess();
                    }
                });
            }

            @Override
            public void onError(final com.vivo.ad.model.AdError adError) {
                MainHandler.getInstance().post2(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(adError);
                    }
                });
            }
        }));
    }

    /**
     * Share of the view's area that is visible on the screen, in percent.
     */
    public static int getVisiblePercent(View view) {
        Rect visible = new Rect();
        long area = (long) view.getWidth() * view.getHeight();
        if (area <= 0 || !view.getGlobalVisibleRect(visible)) {
            return 0;
        }
        return (int) ((long) visible.width() * visible.height() * 100 / area);
    }

    /**
     * The small label over an ad's corner that opens the ad's feedback.
     */
    public static TextView createMaskView(Context context) {
        TextView mask = new TextView(context);
        mask.setText("广告");
        mask.setTextColor(Color.WHITE);
        mask.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        int padding = DensityUtils.dp(context, 3.0f);
        mask.setPadding(padding, 0, padding, 0);
        return mask;
    }

    public static void loadLogo(final ADItemData ad) {
        if (ad == null || ad.getAdLogo() == null
                || AdConfig2.getInstance().filterUrls(java.util.Collections.singletonList(ad.getAdLogo())).isEmpty()) {
            return;
        }
        AdThreads.executeCached(new Runnable() {
            @Override
            public void run() {
                try {
                    new MaterialDownloader(new MaterialRequest(ad.getAdLogo(), null)).download(1);
                } catch (Exception e) {
                    AdLog.warn("AdLogoLoader", "logo download failed: " + e.getMessage());
                }
            }
        });
    }
}
