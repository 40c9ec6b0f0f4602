package app.statusbar;

/**
 * Told the insets once WindowHelper.applyStatusBarStyle has styled the status bar.
 */
public interface StatusBarCallback {
    void onConfigured(StatusBarConfig config);
}
