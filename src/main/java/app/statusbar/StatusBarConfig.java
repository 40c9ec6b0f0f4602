package app.statusbar;

/**
 * The window insets WindowHelper.applyStatusBarStyle measured, in pixels.
 */
public class StatusBarConfig {
    private int topInset;
    private int bottomInset;
    private int rightInset;

    public int getTopInset() {
        return topInset;
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
    }

    public int getBottomInset() {
        return bottomInset;
    }

    public void setBottomInset(int bottomInset) {
        this.bottomInset = bottomInset;
    }

    public int getRightInset() {
        return rightInset;
    }

    public void setRightInset(int rightInset) {
        this.rightInset = rightInset;
    }
}
