package ad.helper;

import com.vivo.ad.model.ADItemData;

import material.MaterialDownloader;
import material.MaterialRequest;

/**
 * Fetches the ad's logo into the material cache in the background.
 */
public class AdLogoLoader {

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
