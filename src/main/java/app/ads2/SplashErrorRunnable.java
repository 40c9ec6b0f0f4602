/*
 * Carries a load error message so that a posted task can later deliver it to the caller's
 * listener, with code 2100 and the loader's page name.
 */
package app.ads2;

public class SplashErrorRunnable implements Runnable {
   public final SplashLoadListener loadListener;
   public final String message;


   public SplashErrorRunnable(SplashLoadListener loadListener, String message) {
      this.loadListener = loadListener;
      this.message = message;
   }

   @Override
   public void run() {
      this.loadListener.listener.onError(2100, this.message, this.loadListener.loader.getPageName());
   }

}
