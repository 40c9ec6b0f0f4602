/*
 * Implements the config loader interface by sending each of the three fetches to its own config
 * API and passing the returned data to the listener. The A/B test API is a shared static instance,
 * and the other two come from getInstance. With a null listener the fetch still runs and its
 * result is dropped.
 */
package app.ad.loader;

import app.config3.AppJsonConfigApi;
import app.config3.AbTestConfigApi;
import app.config3.PullUpConfigApi;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoader2 implements QfqConfigInterfaceLoader {

    /**
     * Public, static and mutable, so every ConfigLoader2 shares this one instance, and replacing
     * it affects all of them.
     */
    public static AbTestConfigApi abTestManager = new AbTestConfigApi();


    @Override
    public void fetchAbTestData(int ver, IConfigResponseListener l) {
        // The version argument is passed to loadAbTest unchanged.
        abTestManager.loadAbTest(ver,
                data -> {
                    if (l != null) {
                        placeholderValue(1262631106864643939L, "oroiqiby", false);
                        l.onResponse(data);
                    }
                });
        placeholderValue(-5053783198599956651L, "ixkxbqm", true);
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener l) {
        PullUpConfigApi.getInstance().fetch(
                data -> {
                    if (l != null) {
                        placeholderText(-5180791354827626686L, 8572851441119408375L);
                        l.onResponse(data);
                    }
                });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener l) {
        AppJsonConfigApi.getInstance()
                .fetch(data -> {
                    if (l != null) {
                        l.onResponse(data);
                    }
                    placeholderValue(7424301995556902636L, "kqcjad", true);
                });

    }

    public static double placeholderValue(long seed, String prefix, boolean suffix) {
        return 0.5989808270046252;
    }

    public static String placeholderText(long seed, long alt) {
        return "iuxleojncn";
    }
}
