package material;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.net.c;

import java.util.List;

import ad.helper.AdConfig2;
import ad.helper.AdThreads;
import ad.helper.MainHandler;

/**
 * Material download tasks (the ad's images, its logo) and their listeners.
 */
public class AdLoadCallbacks {

    public interface AdLoadListener {
        void onLoaded(ADItemData adItemData);

        void onFailed(AdError adError, long elapsedMillis);
    }

    public interface LogoLoadListener {
        void onSuccess();

        void onError(AdError adError);
    }

    /**
     * Downloads the material images of an ad that are not cached yet.
     */
    public static class DownloadTask implements Runnable {
        private final ADItemData adItem;
        private final AdLoadListener listener;

        /** Downloads in the background; the listener hears on the main thread. */
        public static void runOnMain(ADItemData adItem, AdLoadListener listener) {
            AdThreads.executeBackground(new DownloadTask(adItem, new AdLoadListener() {
                @Override
                public void onLoaded(final ADItemData adItemData) {
                    MainHandler.getInstance().post2(() -> listener.onLoaded(adItemData));
                }

                @Override
                public void onFailed(final AdError adError, final long elapsedMillis) {
                    MainHandler.getInstance().post2(() -> listener.onFailed(adError, elapsedMillis));
                }
            }));
        }

        public DownloadTask(ADItemData adItem, AdLoadListener listener) {
            this.adItem = adItem;
            this.listener = listener;
        }

        @Override
        public void run() {
            long start = System.currentTimeMillis();
            List<String> urls = AdConfig2.getInstance().filterUrls(adItem.getAdMaterial().c());
            try {
                for (String url : urls) {
                    new MaterialDownloader(new MaterialRequest(url, null)).download(1);
                }
                listener.onLoaded(adItem);
            } catch (c e) {
                listener.onFailed(new AdError(e.a(), e.b(), adItem.getRequestID(), adItem.getToken()),
                        System.currentTimeMillis() - start);
            }
        }
    }

    /**
     * Downloads an ad's logo.
     */
    public static class LogoLoadTask implements Runnable {
        private final String adId;
        private final String url;
        private final LogoLoadListener listener;

        public LogoLoadTask(String adId, String url, LogoLoadListener listener) {
            this.adId = adId;
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void run() {
            try {
                new MaterialDownloader(new MaterialRequest(url, adId)).download(1);
                if (listener != null) {
                    listener.onSuccess();
                }
            } catch (c e) {
                if (listener != null) {
                    listener.onError(new AdError(e.a(), e.b(), null, null).ഥ(adId));
                }
            }
        }
    }
}
