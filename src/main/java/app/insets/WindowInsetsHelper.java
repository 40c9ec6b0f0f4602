package app.insets;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Reads the system bar insets of a window's decor view; 0 before the view is attached.
 */
public class WindowInsetsHelper {
    private static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    public static WindowInsetsHelper getInstance() {
        return INSTANCE;
    }

    private WindowInsets insets(Window window) {
        View decorView = window == null ? null : window.getDecorView();
        return decorView == null ? null : decorView.getRootWindowInsets();
    }

    public int getTopInset(Window window) {
        WindowInsets insets = insets(window);
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    public int getBottomInset(Window window) {
        WindowInsets insets = insets(window);
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }

    public int getRightInset(Window window) {
        WindowInsets insets = insets(window);
        return insets == null ? 0 : insets.getSystemWindowInsetRight();
    }
}
