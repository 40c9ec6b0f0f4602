/*
 * Receives click, show, skip and time-over callbacks from a displayed splash ad. Each one is
 * reported as an event through the loader and then forwarded to the caller's splash listener.
 */
package app.ads2;

import android.view.View;

import app.build2.StringDecryptor;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
   public final SplashLoadListener loadListener;

   public SplashInteractionListener(SplashLoadListener loadListener) {
      this.loadListener = loadListener;
   }

   @Override
   public void onAdClicked(View view, int clickId) {
      this.loadListener.loader.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + clickId);
      this.loadListener.listener.onAdClicked();
   }

   @Override
   public void onAdShow(View view, int clickId) {
      this.loadListener.loader.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + clickId);
      // The loader's adShown flag makes this listener call happen only once per loader, even if
      // the SDK reports the show more than once.
      if (!this.loadListener.loader.isAdShown()) {
         this.loadListener.listener.onAdFail(null, null);
         this.loadListener.loader.setAdShown(true);
      }
      // Unlike the guarded call above, the result code 1 for the source channel is sent on every
      // show.
      this.loadListener.loader.onResultCode(this.loadListener.loader.getSource().getChannel(), 1);
   }

   @Override
   public void onAdSkip() {
      this.loadListener.loader.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
      // A skip is passed on to the caller as a close.
      this.loadListener.listener.onAdClose();
   }

   @Override
   public void onAdTimeOver() {
      this.loadListener.loader.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
      this.loadListener.listener.onTimeout();
   }

}
