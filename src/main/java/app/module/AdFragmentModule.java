/*
 * Module whose fragment is a UserCenterFragment built from a Bundle that sets both feedAdGapTime
 * and dialogAdGapTime to 65. It overrides only createFragment and leaves the rest of the module
 * behaviour to QfqFragmentModule.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.usercenter.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class AdFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();
        args.putInt("feedAdGapTime", 65);
        computeToken(0.41956747F, 1250801866, 791914633, -7146541178348252763L);
        args.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstance(args);
    }

    public static long computeToken(float baseFactor, int serverTime, int clientTime, long nonce) {
        return -3486647728012610280L;
    }
}
