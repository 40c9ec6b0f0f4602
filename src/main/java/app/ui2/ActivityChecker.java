/*
 * Contract for reporting whether an Activity is supported and at what level.
 */
package app.ui2;

import android.app.Activity;

public interface ActivityChecker {
    public boolean isSupported(Activity activity);

    public int getSupportLevel(Activity activity);
}
