package plib.core.common_main.widget.advert.bean;

import com.google.gson.Gson;

/**
 * An ad view that a page asks for ("banner" or "feed"), read from the page's JSON. Once shown, its
 * real size is added and the model goes back to the page as JSON (toString).
 */
public class AdvertViewModel {
    public String adCode;
    public String adType;
    public boolean closeAdvert;
    public int realWidth;
    public int realHeight;

    public void setRealSize(int width, int height) {
        this.realWidth = width;
        this.realHeight = height;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
