package interstitial;

import android.graphics.Bitmap;

/**
 * What an interstitial dialog shows of its ad: texts, kind, mark, deeplink state and the decoded
 * picture (as the main image or as an app logo).
 */
public class AdMaterialParams {

    private String title;
    private String desc;
    private boolean appAd;
    private boolean rpkAd;
    private boolean appointmentAd;
    private int adStyle;
    private String tag;
    private String adLogo;
    private String adText;
    private boolean normalDeeplink;
    private boolean rpkDeeplink;
    private int materialType;
    private boolean hasFeedbacks;
    private Bitmap bitmap;
    private Bitmap logoBitmap;

    /**
     * The feedback mask shows only for an ad that has feedback reasons.
     */
    public boolean isMaskEnabled() {
        return hasFeedbacks;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAppAd(boolean appAd) {
        this.appAd = appAd;
    }

    public void setRpkAd(boolean rpkAd) {
        this.rpkAd = rpkAd;
    }

    public void setAppointmentAd(boolean appointmentAd) {
        this.appointmentAd = appointmentAd;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAdLogo() {
        return adLogo;
    }

    public void setAdLogo(String adLogo) {
        this.adLogo = adLogo;
    }

    public String getAdText() {
        return adText;
    }

    public void setAdText(String adText) {
        this.adText = adText;
    }

    public void setNormalDeeplink(boolean normalDeeplink) {
        this.normalDeeplink = normalDeeplink;
    }

    public void setRpkDeeplink(boolean rpkDeeplink) {
        this.rpkDeeplink = rpkDeeplink;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setHasFeedbacks(boolean hasFeedbacks) {
        this.hasFeedbacks = hasFeedbacks;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getLogoBitmap() {
        return logoBitmap;
    }

    public void setLogoBitmap(Bitmap logoBitmap) {
        this.logoBitmap = logoBitmap;
    }
}
