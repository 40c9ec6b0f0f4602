/*
 * Relays app-download progress from a splash ad to the loader's event reporting, reaching the
 * loader through the SplashLoadListener it was created with. Paused and failed events report the
 * total and current byte counts along with the file and app names, all in a formatted detail
 * string. Finished and installed events report only the names. The idle and active-progress
 * callbacks report nothing, so frequent progress updates produce no events.
 */
package app.ads2;

import app.build2.StringDecryptor;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class SplashDownloadListener implements TTAppDownloadListener {
   public final SplashLoadListener loadListener;

   public SplashDownloadListener(SplashLoadListener loadListener) {
      this.loadListener = loadListener;
   }

   @Override
   public void onIdle() {
   }

   @Override
   public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
   }

   @Override
   public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
      // The format string receives four arguments in this order: total bytes, current bytes, file
      // name, app name.
      this.loadListener.loader.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
   }

   @Override
   public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
      this.loadListener.loader.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
   }

   @Override
   public void onDownloadFinished(long totalBytes, String fileName, String appName) {
      // Only two format arguments are passed here, file name then app name, so the total byte
      // count is not reported.
      this.loadListener.loader.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
   }

   @Override
   public void onInstalled(String fileName, String appName) {
      this.loadListener.loader.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
              String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
   }

}
