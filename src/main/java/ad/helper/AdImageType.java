/*
 * Maps native ads from four ad SDKs onto one shared integer image-type code, so callers can choose
 * a layout without knowing which SDK produced the ad. Each static method reads that SDK's own
 * material fields, such as image mode, pattern type, material type and video or picture size. It
 * then translates them through a fixed table or a width-versus-height comparison. The methods
 * share no state and can be called in any order, and each returns -1 for a null ad or a source
 * value it does not map.
 */
package ad.helper;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.Video;

public class AdImageType {
    /**
     * 获取ttAd imgType
     */
    public static int getTtImageType(TTNativeAd ttNativeAd) {
        // -1 stays the result for a null ad and for any image mode other than 2, 3, 4, 15 and 16.
        int imageType = -1;
        if (ttNativeAd == null) {
            return imageType;
        }

        int ttImageType = ttNativeAd.getImageMode();
        // Plain table lookup, and the two numbering schemes do not line up one to one: mode 2
        // gives 3, while mode 3 gives 2.
        switch (ttImageType) {
            case 2:
                imageType = 3;
                break;
            case 3:
                imageType = 2;
                break;
            case 4:
                imageType = 1;
                break;
            case 15:
                imageType = 5;
                break;
            case 16:
                imageType = 6;
                break;
            default:
                break;
        }
        return imageType;
    }


    public static int getGdtImageType(NativeUnifiedADData ad) {
        int imageType = -1;
        if (ad == null) {
            return imageType;
        }

        // Pattern types 1 and 2 also split on orientation. Strictly taller-than-wide pictures take
        // the second code (6 or 5), and square pictures fall into the other branch; for example,
        // 720x720 with pattern 1 gives 2.
        switch (ad.getAdPatternType()) {
            case 1:
                if (ad.getPictureWidth() < ad.getPictureHeight()) {
                    imageType = 6;
                } else {
                    imageType = 2;
                }
                break;
            case 2:
                if (ad.getPictureWidth() < ad.getPictureHeight()) {
                    imageType = 5;
                } else {
                    imageType = 4;
                }
                break;
            case 3:
                imageType = 1;
                break;
            case 4:
                imageType = 3;
                break;
        }
        return imageType;
    }

    public static int getVivoImageType(ADItemData ttNativeAd) {
        int imageType = -1;
        if (ttNativeAd == null) {
            return imageType;
        }

        // 视频
        Video video = ttNativeAd.getVideo();
        // A video with a non-empty URL takes precedence over any images. Equal width and height
        // take the first branch and give 4.
        if (video != null && !TextUtils.isEmpty(video.getVideoUrl())) {
            if (video.getWidth() >= video.getHeight()) {
                imageType = 4;
            } else {
                imageType = 5;
            }
        } else if (ttNativeAd.getAdMaterial() != null && ttNativeAd.getAdMaterial().b() != null && ttNativeAd.getAdMaterial().b().size() > 0) { // image
            int size = ttNativeAd.getAdMaterial().b().size();
            // More than two entries give 1 without looking at any size string.
            if (size > 2) {
                imageType = 1;
            } else {
                // With one or two entries the code needs a size string of the form "W*H"; without
                // a "*" the result stays -1.
                if (!TextUtils.isEmpty(ttNativeAd.getAdMaterial().a()) && ttNativeAd.getAdMaterial().a().contains("*")) {
                    String[] strings = ttNativeAd.getAdMaterial().a().split("\\*");
                    // The first number decides the branch: 240 or less gives 3. For example,
                    // "480*800" gives 480 > 240 and 480 < 800, so 6, while "800*480" gives 2.
                    if (NumberUtils.parseInt(strings[0]) > 240) {
                        if (NumberUtils.parseInt(strings[0]) < NumberUtils.parseInt(strings[1])) {
                            imageType = 6;
                        } else {
                            imageType = 2;
                        }
                    } else {
                        imageType = 3;
                    }
                }
            }
        }
        return imageType;
    }

    public static int getKsImageType(KsNativeAd ksFeedAd) {
        int imageType = -1;
        if (ksFeedAd == null) {
            return imageType;
        }
        // 1-视频，2-单图，3-组图
        switch (ksFeedAd.getMaterialType()) {
            case 1:
                if (ksFeedAd.getVideoWidth() < ksFeedAd.getVideoHeight()) {
                    imageType = 6;
                } else {
                    imageType = 2;
                }
                break;
            case 2:
                KsImage ksImage = ksFeedAd.getImageList().get(0);
                if (ksImage.getWidth() < ksImage.getHeight()) {
                    imageType = 6;
                } else {
                    imageType = 2;
                }
                break;
            case 3:
                imageType = 1;
                break;
        }
        return imageType;
    }
}
