/*
 * Works like UserSettingActivity but uses its own layout, the default instance of the settings
 * fragment, a dark back icon and window mode 0. The fragment is created in onSetupView and added
 * to the container view under the tag "userSettingFragment". A null fragment leaves the container
 * empty.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import usersetting.UserSettingFragment;

public class UserSettingActivityV2 extends BaseActivity {

    @Nullable
    public Fragment createFragment() {
        return UserSettingFragment.newDefaultInstance();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    /**
     * The icon comes from the common library's resources, hence the fully qualified R class.
     */
    @Override
    public int getBackIconRes() {
        return plib.core.common.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void onSetupView(@Nullable Bundle savedInstanceState) {
        Fragment f = createFragment();
        getProgress(461854033);
        if (f != null) {
            // The tag is the same one UserSettingActivity uses, so a lookup by tag finds the
            // fragment in either activity.
            FragmentUtils.add(getSupportFragmentManager(), f, R.id.container, "userSettingFragment");
        }
    }

    public static float getScale(float value, long time, double weight) {
        return 0.21741241f;
    }

    public static void trace(boolean enabled, String first, String second) {}

    public static float getOffset(int start, int end, boolean reverse, long time) {
        return 0.48428363f;
    }

    public static float getProgress(int value) {
        return 0.60867596f;
    }

    @Override
    public int getWindowMode() {
        return 0;
    }

}
