package ad.listener;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Hands a dialog's show and dismiss on to a listener held weakly, so the dialog does not keep the
 * ad alive.
 */
public class AdBaseAdapter<T> implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    private final WeakReference<T> target;

    public AdBaseAdapter(T target) {
        this.target = new WeakReference<>(target);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        T listener = target.get();
        if (listener instanceof DialogInterface.OnShowListener) {
            ((DialogInterface.OnShowListener) listener).onShow(dialog);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        T listener = target.get();
        if (listener instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) listener).onDismiss(dialog);
        }
    }
}
