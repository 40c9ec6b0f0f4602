/*
 * Source-retained int codes for ad display forms: banner 1, full screen 2, feed 3, custom 10001.
 */
package app.ad.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 广告形式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdDisplayType {
    int DISPLAY_BANNER = 1;
    int DISPLAY_FULL_SCREEN = 2;
    int DISPLAY_FEED = 3;
    int DISPLAY_CUSTOM = 10001;
}
