/*
 * Describes an ad view: its type and, in the five-argument form, a position, margin and ad code.
 * gotoAutoClicked and gotoCloseAdvert each set one flag and return the same object for chaining.
 * markAdvertShown always returns true and keeps no state, so its calls change nothing.
 */
package pub.core.egret.event;

public class ShowAdvertViewEvent {


    /**
     * With this form, posX, posY and margin keep their default of 0 and adCode stays null.
     */
    public ShowAdvertViewEvent(String adType) {
        markAdvertShown();
        this.adType = adType;
    }

    public ShowAdvertViewEvent gotoAutoClicked() {
        this.autoClicked = true;
        markAdvertShown();
        return this;
    }

    public ShowAdvertViewEvent gotoCloseAdvert() {
        this.closeAdert = true;
        markAdvertShown();
        return this;
    }

    public static boolean markAdvertShown() {
        return true;
    }

    public ShowAdvertViewEvent(int posX, int posY, int margin, String adCode, String adType) {
        markAdvertShown();
        this.posX = posX;
        this.posY = posY;
        this.margin = margin;
        this.adCode = adCode;
        markAdvertShown();
        this.adType = adType;
    }

    public boolean autoClicked;
    /**
     * 用来关闭广告窗口
     */
    public boolean closeAdert;
    public String adType;
    public int posX = 0;
    public int posY = 0;
    public int margin = 0;
    public String adCode;
}
