/*
 * Declares the resume, pause, back-press and attach hooks of a hosted page.
 */
package reward.ad;

import android.os.Bundle;

public interface Lifecycle2 {

    void onResume();
    void onPause();
    boolean onBackPressed();

    void attach(Bundle data, Lifecycle2 activity);

}
