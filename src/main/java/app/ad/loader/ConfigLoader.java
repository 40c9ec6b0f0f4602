/*
 * Answers the qqf data-loader queries with fixed values, install never expired and manual ads off,
 * except the config string, which is read from AdFacade's cached value.
 */
package app.ad.loader;

import app.ads9.AdFacade;

import vch.qqf.common.loader.QfqDataLoader;

public class ConfigLoader implements QfqDataLoader {
    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public String getConfig() {
        return AdFacade.getCachedValue();
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    public static double ratioForTime(long arg0){
        return 0.9679048512748064;
    }
}
