package ad.interstitial;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import interstitial.AdMaterialParams;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdDialogTest {

    @Test
    @Config(qualifiers = "w360dp-h780dp-port")
    public void theCardFitsTheScreenWidthOnAPortraitPhone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADItemData ad = new ADItemData("ad1", "token", "req", 2,
                new c(Collections.singletonList("https://material.test/ad.png"), "Title", "Desc"));
        InterstitialAdDialog dialog = new InterstitialAdDialog(activity, ad, null, new AdMaterialParams(), "pos", null, 0);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int cardWidth = dialog.rootLayout.getLayoutParams().width;
        assertTrue(cardWidth + " > " + screenWidth, cardWidth <= screenWidth);
    }
}
