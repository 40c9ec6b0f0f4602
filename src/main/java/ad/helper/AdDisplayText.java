/*
 * Derives the text, icon URL and layout codes an ad view shows from a single ADItemData, with each
 * method reading the item on its own and no shared state. For title, short title, description,
 * material style and preview image, video data comes before the ad material, so an item that has
 * both shows the video's text. A null item gives an empty string, -1 or false and is not
 * dereferenced. getButtonText also checks the device through ViewUtils.isAppInstalled, so its
 * label can change once a package is installed.
 */
package ad.helper;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.Deeplink;
import com.vivo.ad.model.NormalAppInfo;
import com.vivo.ad.model.Video;
import com.vivo.ad.model.e;

public class AdDisplayText {
    
    public static String getAdTitle(ADItemData aDItemData) {
        if (aDItemData == null) {
            return "";
        }
        // Having a video object is enough to pick it as the source, even when its title is empty;
        // the material is read only when there is no video.
        if (aDItemData.getVideo() != null) {
            return aDItemData.getVideo().getTitle();
        }
        return aDItemData.getAdMaterial() != null ? aDItemData.getAdMaterial().e() : "";
    }
    
    public static String getAppPackage(ADItemData aDItemData) {
        if (!(aDItemData == null || aDItemData.getNormalAppInfo() == null)) {
            NormalAppInfo normalAppInfo = aDItemData.getNormalAppInfo();
            // Appointment ads report the appointment package instead of the regular one, which is
            // the same package getButtonText checks for installation.
            return aDItemData.isAppointmentAd() ? normalAppInfo.getAppointmentPackage() : normalAppInfo.getAppPackage();
        }
        return "";
    }
    
    public static String getButtonText(Context context, ADItemData aDItemData) {
        if (aDItemData == null || context == null) {
            return "";
        }
        // Web and rpk ads get a fixed label before app info is read, so they need no
        // NormalAppInfo.
        if (aDItemData.isWebAd() || aDItemData.isRpkAd()) {
            return "\u67e5\u770b\u8be6\u60c5";
        }
        NormalAppInfo normalAppInfo = aDItemData.getNormalAppInfo();
        if (normalAppInfo == null) {
            return "";
        }
        // For appointment ads only the appointment package counts: if it is installed they get the
        // same label as an installed regular app, otherwise a label of their own.
        if (aDItemData.isAppointmentAd()) {
            if (ViewUtils.isAppInstalled(context, normalAppInfo.getAppointmentPackage())) {
                return "\u7acb\u5373\u6253\u5f00";
            }
            return "\u7acb\u5373\u9884\u7ea6";
        } else if (!ViewUtils.isAppInstalled(context, normalAppInfo.getAppPackage())) {
            return "\u70b9\u51fb\u5b89\u88c5";
        } else {
            Deeplink normalDeeplink = aDItemData.getNormalDeeplink();
            // An installed app whose deeplink status is exactly 1 gets the same label as web ads;
            // a missing deeplink or any other status falls back to the open label.
            if (normalDeeplink == null || 1 != normalDeeplink.getStatus()) {
                return "\u7acb\u5373\u6253\u5f00";
            }
            return "\u67e5\u770b\u8be6\u60c5";
        }
    }
    
    public static String getShortTitle(ADItemData aDItemData) {
        String str = "";
        if (aDItemData != null) {
            if (aDItemData.getVideo() != null) {
                str = aDItemData.getVideo().getTitle();
            } else if (aDItemData.getAdMaterial() != null) {
                str = aDItemData.getAdMaterial().e();
            }
            // Titles over 10 characters keep their first 10 plus "...", so a 14-character title
            // becomes 13 characters; titles of 10 or fewer stay unchanged.
            if (!TextUtils.isEmpty(str) && str.length() > 10) {
                str = str.substring(0, 10) + "...";
            }
        }
        return str;
    }
    
    public static String getIconUrl(ADItemData aDItemData) {
        if (aDItemData != null) {
            // Each branch reads only its own icon source, and if that source has no icon the
            // result is empty; no other branch is tried.
            if (aDItemData.isWebAd()) {
                if (!TextUtils.isEmpty(aDItemData.getSourceAvatar())) {
                    return aDItemData.getSourceAvatar();
                }
            } else if (aDItemData.getAdStyle() == 2 || aDItemData.getAdStyle() == 5 || aDItemData.getAdStyle() == 6 || aDItemData.isAppointmentAd() || aDItemData.getAdStyle() == 12) {
                e normalAppInfo = aDItemData.getNormalAppInfo();
                if (!(normalAppInfo == null || TextUtils.isEmpty(normalAppInfo.getIconUrl()))) {
                    return normalAppInfo.getIconUrl();
                }
            } else if (aDItemData.getAdStyle() == 8) {
                e rpkAppInfo = aDItemData.getRpkAppInfo();
                if (!(rpkAppInfo == null || TextUtils.isEmpty(rpkAppInfo.getIconUrl()))) {
                    return rpkAppInfo.getIconUrl();
                }
            }
        }
        return "";
    }
    
    public static boolean isDeeplinkStatusSet(ADItemData aDItemData) {
        // Any non-zero status counts here, while getButtonText treats only status 1 specially.
        return aDItemData != null && aDItemData.getNormalDeeplink() != null && aDItemData.getNormalDeeplink().getStatus() != 0;
    }
    
    // 4 for video, 1 for more than two images, 2 or 3 by the first size dimension, -1 otherwise
    public static int getMaterialStyle(ADItemData aDItemData) {
        if (aDItemData == null) {
            return -1;
        }
        Video video = aDItemData.getVideo();
        // A video with an empty URL is ignored, so the item is classified by its material instead.
        if (video != null && !TextUtils.isEmpty(video.getVideoUrl())) {
            return 4;
        }
        if (aDItemData.getAdMaterial() == null || aDItemData.getAdMaterial().b() == null || aDItemData.getAdMaterial().b().size() <= 0) {
            return -1;
        }
        if (aDItemData.getAdMaterial().b().size() > 2) {
            return 1;
        }
        // With one or two entries, the size string from a() must contain "*", otherwise there is
        // no layout.
        if (TextUtils.isEmpty(aDItemData.getAdMaterial().a()) || !aDItemData.getAdMaterial().a().contains("*")) {
            return -1;
        }
        // Only the part before the first "*" is compared: "480*320" gives 480, which is above 240,
        // so 2; "240*400" gives 240, so 3.
        if (NumberUtils.parseNumber(aDItemData.getAdMaterial().a().split("\\*")[0]) > 240) {
            return 2;
        }
        return 3;
    }
    
    public static String getAdDesc(ADItemData aDItemData) {
        if (aDItemData != null) {
            if (aDItemData.getVideo() != null) {
                return aDItemData.getVideo().getDesc();
            }
            if (aDItemData.getAdMaterial() != null) {
                return aDItemData.getAdMaterial().d();
            }
        }
        return "";
    }
    
    public static String getPreviewImage(ADItemData aDItemData) {
        if (aDItemData == null) {
            return "";
        }
        Video video = aDItemData.getVideo();
        // Uses the same video rule as getMaterialStyle; once the video URL is non-empty, its
        // preview image is returned even if that image is empty.
        if (video != null && !TextUtils.isEmpty(video.getVideoUrl())) {
            return video.getPreviewImgUrl();
        }
        if (aDItemData.getAdMaterial() == null || aDItemData.getAdMaterial().b() == null || aDItemData.getAdMaterial().b().isEmpty()) {
            return "";
        }
        // Otherwise returns the first element of b(), cast to String.
        return (String) aDItemData.getAdMaterial().b().get(0);
    }
    
    public static boolean isStandardRender(ADItemData aDItemData) {
        if (aDItemData == null) {
            return false;
        }
        int renderStyle = aDItemData.getRenderStyle();
        // Render styles 2, 3 and 4 are non-standard; every other value, including 0 and negative
        // ones, is standard.
        switch (renderStyle) {
            case 2:
            case 3:
            case 4:
                return false;
            default:
                return true;
        }
    }
}
