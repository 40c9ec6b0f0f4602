package pub.core.egret.ui.main;

/**
 * Carries an ad result back to its EgretGameActivity (the owner of app.ads4.InnerAdCallback and
 * InnerVideoAdCallback).
 */
public class EgretGameActivity$1 {
    private final EgretGameActivity activity;

    public EgretGameActivity$1(EgretGameActivity activity) {
        this.activity = activity;
    }

    public void onLoginStateChanged(boolean success) {
        activity.onLoginStateChanged(success);
    }

    public void onLoginResult(boolean success, String from) {
        activity.onLoginResult(success, from);
    }
}
