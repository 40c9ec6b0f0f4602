/* Stand-in for the vivo ad SDK's container splash frame (com.vivo.mobilead.splash.i): called
 * members only, written from the callers in this project. A full-screen frame holding the ad. */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    private final FrameLayout container;

    public i(Activity activity) {
        super(activity);
        setBackgroundColor(Color.WHITE);
        container = new FrameLayout(activity);
        addView(container, new LayoutParams(-1, -1));
    }

    public ViewGroup getContainerView() {
        return container;
    }
}
