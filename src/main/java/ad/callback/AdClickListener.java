package ad.callback;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;

/**
 * Result of a material download: the ad is ready (onAdClicked) or failed.
 */
public interface AdClickListener {

    void onAdClicked(ADItemData adItemData);

    void onAdFailed(AdError error);
}
