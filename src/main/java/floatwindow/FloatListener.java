package floatwindow;

import app.ads8.BidHost.AdEventListener;

public class FloatListener extends AdEventListener {
    public static String getLabel() {
        return "fiadjfywm";
    }

    @Override
    public void onClose() {

    }
}
