/*
 * Decides whether a tapped region of a vivo ad may respond, using the clickable-control bit mask
 * in the ad's config. An Integer view tag of 1, 3, 7 or 8 selects the region, and the per-region
 * method picks the fallback. isClickableCtl then tests that bit of the mask, counting from 1.
 * Without an ad or config, region 7 on type-4 video or type-9 ads and region 8 on type-2 ads count
 * as not clickable; every other case counts as clickable.
 */
package ad.helper;

import android.view.View;

import app.trace.LogUtil;
import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdConfig;

public class AdValidator {
    public static boolean isType7Clickable(ADItemData adItemData) {
        boolean result = true;

        if (adItemData != null) {
            // Region 7 uses the strict fallback (false without config) only for ad type 4 with a
            // video, or for ad type 9. All other ads, and a null ad, fall back to true.
            boolean isVideoNativeAd = adItemData.getAdType() == 4 && adItemData.getVideo() !=null?true:false;
            boolean is9AdType = adItemData.getAdType() == 9;

            if (isVideoNativeAd || is9AdType) {
                result = isClickableCtl(adItemData, 7, false);
            } else {
                result = isClickableCtlDefault(adItemData, 7);
            }
        } else {
            result = isClickableCtlDefault(adItemData, 7);
        }

        return result;
    }

    public static boolean isType8Clickable(ADItemData adItemData) {
        boolean result;
        // Region 8 uses the strict fallback only for ad type 2.
        if (adItemData != null && adItemData.getAdType() == 2) {
            result = isClickableCtl(adItemData, 8, false);
        } else {
            result = isClickableCtlDefault(adItemData, 8);
        }

        return result;
    }

    /**
     * 取数值二进制表示中的第 position 位（从 1 开始）
     */
    private static int getBit(int v, int position) {
        LogUtil.debug("AdClickComplianceUtil", Integer.toBinaryString(v) + " bit = " + position);
        // Bits count from 1, so position 1 is the lowest bit. For v = 5 (binary 101), position 1
        // gives 1, position 2 gives 0 and position 3 gives 1.
        return v >> (position - 1) & 1; // 右移动和与操作
    }


    /**
     * 可点击区域判断,是否这个bit位可点击，参考{@link #getBit(int, int)}
     *
     * @param position 码位
     * @return true 可以点击
     */
    public static boolean isBitSet(int clickableCtl, int position) {
        int a = getBit(clickableCtl, position);
        return a != 0;
    }


    /**
     * 默认情况下，区域是否可以点击的控制位检测
     *
     * @param type 检测的区域码位
     * @return true 表示默认值
     */
    private static boolean isClickableCtlDefault(ADItemData adItemData, int type) {
        return isClickableCtl(adItemData, type, true);
    }

    /**
     * 区域是否可以点击的控制位检测
     *
     * @param type 检测的区域码位
     * @return removeView 如果Bean对象为空
     */
    private static boolean isClickableCtl(ADItemData adItemData, int type, boolean removeView) {
        boolean result;
        if (adItemData == null) {
            // removeView doubles as the answer returned when there is no ad or no config to read.
            return removeView;
        }

        AdConfig adConfig = adItemData.getAdConfig();
        if (adConfig == null) {
            return removeView;
        } else {
            // Example: a mask of 0x80 (binary 10000000) sets only bit 8, so region 8 is clickable
            // and regions 1, 3 and 7 are not.
            result = AdValidator.isBitSet(adConfig.getClickableCtl(), type);
        }
        return result;
    }


    /**
     * Returns true when the tagged region may not be clicked (each check is negated). A missing
     * view, a non-Integer tag, or any tag other than 1, 3, 7 or 8 gives false.
     */
    public static boolean isClickBlockedByTag(final View triggerView, ADItemData adItemData) {
        boolean result = false;
        if (triggerView != null) {
            Object tagObj = triggerView.getTag();
            if (tagObj instanceof Integer) {
                int tag = (int) tagObj;
                if (8 == tag) {
                    result = !AdValidator.isType8Clickable(adItemData);
                } else if (7 == tag) {
                    result = !AdValidator.isType7Clickable(adItemData);
                } else if (1 == tag) {
                    result = !AdValidator.isType1Clickable(adItemData);
                } else if (3 == tag) {
                    result = !AdValidator.isType3Clickable(adItemData);
                }
            }
        }
        return result;
    }

    public static boolean isType3Clickable(ADItemData adItemData) {
        return isClickableCtlDefault(adItemData, 3);
    }

    public static boolean isType1Clickable(ADItemData adItemData) {
        return isClickableCtlDefault(adItemData, 1);
    }
}
