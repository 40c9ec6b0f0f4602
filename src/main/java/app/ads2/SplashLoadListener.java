/*
 * Handles the outcome of a splash load. When an ad loads, it replaces the container's content with
 * the ad view and attaches the download and interaction listeners, which reach the loader,
 * container and caller's listener through this object's public fields. An error, a timeout or a
 * null ad is each reported as an event and ends in the caller's onError with code 2100.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;

import ads.BannerListener;
import app.build2.StringDecryptor;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
   public final SplashAdLoader loader;
   public final ViewGroup container;
   public final BannerListener.SplashListener listener;

   public SplashLoadListener(SplashAdLoader loader, ViewGroup container, BannerListener.SplashListener listener) {
      this.loader = loader;
      this.container = container;
      this.listener = listener;
   }

   @Override
   public void onError(int code, String message) {
      this.loader.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
      // The error callback is posted to the container, so it runs on the thread that owns the
      // container's view hierarchy rather than inside this callback.
      this.container.post(new SplashErrorRunnable(this, message));
   }

   @Override
   public void onTimeout() {
      StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      this.loader.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      this.listener.onError(2100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.loader.getPageName());
   }

   @Override
   public void onSplashAdLoad(TTSplashAd ad) {
      if (ad == null) {
         this.loader.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                 StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                 StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
         this.listener.onError(2100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.loader.getPageName());
         return;
      }
      // Earlier content is removed first, so the container holds only the ad view.
      this.container.removeAllViews();
      View view = ad.getSplashView();
      this.container.addView(view);
      ad.setDownloadListener(new SplashDownloadListener(this));
      ad.setSplashInteractionListener(new SplashInteractionListener(this));
   }

}
