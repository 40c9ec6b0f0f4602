/*
 * Registers the settings page with the fragment module system under the id native_setting_v1
 * through the FragmentRegistration annotation.
 */
package user.setting;

import androidx.fragment.app.Fragment;

import module.FragmentRegistration;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 设置页模块
 */
@FragmentRegistration(ids = "native_setting_v1")
public class UserSettingModule extends QfqFragmentModule {

    /**
     * Returns a new fragment on every call through newInstance, which gives it an empty argument
     * bundle.
     */
    @Override
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    public static void adjustFade(float product, float multiplier, int delta) {
    }

    public static float computeScale(int n, String range) {
        return 0.649133F;
    }

    public static double computeRatio(String range, long range_long, int height_2) {
        return 0.2770670375337225;
    }

    public static void recordDuration(double endTime, float lowEnd, float topEnd, long startTime) {
    }
}
