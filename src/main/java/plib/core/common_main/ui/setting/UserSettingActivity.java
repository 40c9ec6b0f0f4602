/*
 * Hosts the user settings screen. On setup it creates a settings fragment and adds it to the
 * container view under the tag "userSettingFragment". Each time the activity starts, it runs
 * navigation setup again. Padding from the base class is switched off for this layout.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import usersetting.UserSettingFragmentV1;

public class UserSettingActivity extends BaseActivity {
  public static String getFragmentTag(boolean userMode,boolean orderShare) {return "uxw";}


    /**
     * A null return makes onSetupView skip adding any fragment, leaving the container empty.
     */
    @Nullable
    public Fragment createFragment() {
        return UserSettingFragmentV1.newInstance();
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void onSetupView(@Nullable Bundle savedInstanceState) {
        Fragment f = createFragment();
        if(f != null) {
            FragmentUtils.add(getSupportFragmentManager(), f, R.id.container, "userSettingFragment");
        }
        getFragmentTag(false,true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, not only on first creation, so navigation is set up again
        // whenever the activity comes back to the foreground.
        initNavigation();
        getFragmentTag(false,true);
    }

}
