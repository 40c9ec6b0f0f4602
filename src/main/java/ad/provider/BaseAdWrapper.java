/*
 * Base for single-source ad wrappers: keeps the slot configuration next to the position id handed
 * to BaseAd and leaves loading and showing to subclasses.
 */
package ad.provider;

import android.app.Activity;

import ad.base.BaseAd;
import ad.callback.AdParams;

public abstract class BaseAdWrapper extends BaseAd {
    public AdSlotConfig adSlot;

    public BaseAdWrapper(Activity activity, AdSlotConfig adSlot, AdParams params) {
        // adSlot must not be null, because its position id is read before the field is assigned.
        super(activity, adSlot.getPositionId(), params);
        this.adSlot = adSlot;
    }

    @Override
    public void prepare() {
        super.prepare();
    }

    public abstract void show();

    public abstract void load();
}
