/*
 * Declares what a native ad view must accept: bitmaps and text for its ad content, a rating value
 * with a visibility toggle, and separate click listeners for the background, the action button and
 * the close control. getView returns the Android View that carries all of this, so callers fill it
 * through the setters and then attach that view.
 */
package ui.drawable;

import android.graphics.Bitmap;
import android.view.View;

import com.vivo.ad.video.video.a;

import ad.callback.ViewScrollListener;

public interface NativeAdView {

    void setIcon(Bitmap bitmap);

    void setBg(Bitmap bitmap);

    void setBgClick(ViewScrollListener viewClickListener);

    void setScore(float score);

    void setScoreState(boolean show);

    void setAppInfo(String appInfo, String version, String dev);

    void setTitle(String title);


    void setBtnText(String text);

    void setBtnClick(a.ud25 adClickListener);

    void setCloseClick(View.OnClickListener clickListener);

    void setDesc(String desc);

    void setDownloadCount(String count);

    View getView();

}
