/*
 * Decides whether an ad may start a download by testing single bits of the normal app info's
 * dldBitCtl, with positions counted from 1 at the lowest bit. isViewDldAllowed takes the bit
 * position from a view's Integer tag when there is one; otherwise it calls isDldAllowedByType,
 * which checks bit 9 for views of type a and bit 8 for other views. When app info is missing, the
 * result depends on the path: plain bit checks default to true, while ad type 2 defaults to false.
 */
package ad.helper;

import android.view.View;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.view.a;

public class AdDldBitChecker {
    public static boolean hasNoAppInfo(ADItemData aDItemData) {
        return aDItemData == null || aDItemData.getNormalAppInfo() == null;
    }
    
    // Reads the bit at the given 1-based position
    private static int getBitValue(int value, int position) {
        return (value >> (position - 1)) & 1;
    }
    
    /**
     * A missing item or missing app info counts as set.
     */
    public static boolean isDldBitSet(ADItemData aDItemData, int bit) {
        return isDldBitSetOr(aDItemData, bit, true);
    }
    
    public static boolean isDldBitSetOr(ADItemData aDItemData, int bit, boolean defaultValue) {
        if (hasNoAppInfo(aDItemData) || aDItemData.getNormalAppInfo() == null) {
            return defaultValue;
        }
        return getBitValue(aDItemData.getNormalAppInfo().getDldBitCtl(), bit) == 1;
    }
    
    public static boolean isDldBit1Set(ADItemData aDItemData) {
        return isDldBitSet(aDItemData, 1);
    }
    
    public static boolean isDldBit2Set(ADItemData aDItemData) {
        return isDldBitSet(aDItemData, 2);
    }
    
    public static boolean isDldBit3Set(ADItemData aDItemData) {
        return isDldBitSet(aDItemData, 3);
    }
    
    public static boolean isDldBit4Set(ADItemData aDItemData) {
        return isDldBitSet(aDItemData, 4);
    }
    
    public static boolean isDldBit5Set(ADItemData aDItemData) {
        return isDldBitSet(aDItemData, 5);
    }
    
    public static boolean isDldBit6Set(ADItemData aDItemData) {
        return isDldBitSet(aDItemData, 6);
    }
    
    public static boolean isDldBit7Set(ADItemData aDItemData) {
        return isDldBitSet(aDItemData, 7);
    }
    
    public static boolean isDldBit8Set(ADItemData aDItemData) {
        return isDldBitSet(aDItemData, 8);
    }
    
    public static boolean isDldBit9Set(ADItemData aDItemData) {
        return isDldBitSet(aDItemData, 9);
    }
    
    public static boolean isNormalAppDldAllowed(boolean isSkipView, ADItemData aDItemData) {
        if (aDItemData == null || aDItemData.getNormalAppInfo() == null) {
            return false;
        }
        if (isSkipView) {
            return isDldBitSetOr(aDItemData, 9, false);
        }
        return isDldBitSetOr(aDItemData, 8, false);
    }
    
    public static boolean isDldAllowedByType(boolean isSkipView, ADItemData aDItemData) {
        // Only ad type 2 treats missing app info as not allowed; other types go to isDldBit9Set or
        // isDldBit8Set, which default to true.
        if (aDItemData != null && aDItemData.getAdType() == 2) {
            return isNormalAppDldAllowed(isSkipView, aDItemData);
        }
        if (isSkipView) {
            return isDldBit9Set(aDItemData);
        }
        return isDldBit8Set(aDItemData);
    }
    
    public static boolean isViewDldAllowed(View view, ADItemData aDItemData) {
        // A null view imposes no restriction.
        if (view == null) {
            return true;
        }
        // An Integer tag gives the bit position directly and skips the ad-type rule.
        if (view.getTag() instanceof Integer) {
            return isDldBitSet(aDItemData, ((Integer) view.getTag()).intValue());
        }
        return isDldAllowedByType(view instanceof a, aDItemData);
    }
}
