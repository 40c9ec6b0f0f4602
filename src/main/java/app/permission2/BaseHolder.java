/*
 * Pairs one inflated View with the data item it shows, for list adapters. The constructor builds
 * the view through createView and tags it with the holder. Each setData stores the item and then
 * calls onBind to refresh the view.
 */
package app.permission2;

import android.content.Context;
import android.view.View;

public abstract class BaseHolder<T> {

    public Context context;

    private final View rootView;
    private T data;

    public BaseHolder(Context context) {
        this.context = context;
        // This runs from the base constructor, before any subclass field initializers or
        // constructor body have run.
        this.rootView = createView();
        // The tag lets an adapter get the holder back from a recycled view.
        this.rootView.setTag(this);
    }

    public View getView() {
        return rootView;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        onBind();
    }

    public abstract View createView();

    public abstract void onBind();

}
