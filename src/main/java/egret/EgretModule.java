/*
 * Registers, under the id native_egret, a module whose createFragment returns a new EgretFragment
 * on each call.
 */
package egret;

import androidx.fragment.app.Fragment;

import module.FragmentRegistration;

import vch.qqf.common.module.QfqFragmentModule;

@FragmentRegistration(ids = "native_egret")
public class EgretModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return EgretFragment.newInstance();
    }


}
