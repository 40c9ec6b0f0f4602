/*
 * Share service contract whose calls are mostly driven by a ViewBuilder plus one listener from
 * AdListeners. The listener type differs by call: click listeners for loadFullInteraction and
 * shareFile, error listeners for shareMiniProgram and sharePoster, and video-ad listeners for the
 * authorize, query, refresh, unbind and check calls.
 */
package pub.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.AdListeners;
import app.ads.MessageListener;
import app.ui3.ViewBuilder;
import ui.ViewListener;

public interface ShareApi extends  BaseApi {
    /**
     * Takes a plain Context, a prefix string and a status listener, unlike the builder-driven
     * calls.
     */
    public void initShare(Context context, String prefix, AdListeners.AdStatusListener listener);
    public void shareVideo(ViewBuilder builder, AdListeners.AdLifecycleListener listener);
    public void loadFullInteraction(ViewBuilder builder, AdListeners.AdClickListener listener);
    public void loadNativeFeed(ViewBuilder builder, AdListeners.AdInteractionListener listener);
    public void shareFile(ViewBuilder builder, AdListeners.AdClickListener listener);
    public void shareMiniProgram(ViewBuilder builder, AdListeners.AdErrorListener listener);
    public void sharePoster(ViewBuilder builder, AdListeners.AdErrorListener listener);
    public void authorizeShare(ViewBuilder builder, AdListeners.VideoAdListener listener);
    public void queryShareStatus(ViewBuilder builder, AdListeners.VideoAdListener listener);
    public void refreshShare(ViewBuilder builder, AdListeners.VideoAdListener listener);
    public void unbindShare(ViewBuilder builder, AdListeners.VideoAdListener listener);
    public void checkShareAuth(ViewBuilder builder, AdListeners.VideoAdListener listener);
    /**
     * The only builder-driven call that takes no listener.
     */
    public void cancelShare(ViewBuilder builder);
    /**
     * Uses an Activity and a file path instead of a builder, with separate view and message
     * listeners.
     */
    public void shareWithActivity(Activity activity, String filePath, ViewListener viewListener, MessageListener messageListener);

    /**
     * Attaches a plain View and takes no listener.
     */
    public void bindShareView(View view);

    @Override
    String getName();
}
