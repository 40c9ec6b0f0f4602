/* Stand-in for the vivo ad SDK (com.vivo.mobilead.splash.b, the splash container view): called members only. */
package com.vivo.mobilead.splash;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class b extends LinearLayout {

    private final FrameLayout containerView;
    private final FrameLayout bottomContainer;

    public b(Context context) {
        super(context);
        setOrientation(VERTICAL);
        containerView = new FrameLayout(context);
        bottomContainer = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public FrameLayout getContainerView() {
        return containerView;
    }

    public FrameLayout getBottomContainer() {
        return bottomContainer;
    }
}
