package pub.sdk;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.platform.AccountBinder;
import app.platform.ApiClient;
import app.platform.ConfigService;
import app.platform.DeviceInfoProvider;
import app.platform.MediaCache;
import app.platform.UserManager;
import app.platform.WebRouter;
import plib.core.common_main.service.PubAdLoaderService;

/**
 * The application's start registers one service per interface; every accessor the screens use
 * returns that service.
 */
@RunWith(RobolectricTestRunner.class)
public class PubServiceTest {

    @Test
    public void eachAccessorReturnsTheServiceRegisteredAtStart() {
        // Robolectric has created the manifest's Application, whose onCreate ran initServices.
        RuntimeEnvironment.getApplication();

        assertTrue(PubService.getUserService() instanceof UserManager);
        assertTrue(PubService.getSdkInfoService() instanceof DeviceInfoProvider);
        assertTrue(PubService.getConfigService() instanceof ConfigService);
        assertTrue(PubService.getInstance().getService(NetworkApi.class) instanceof ApiClient);
        assertTrue(PubService.getShareService() instanceof PubAdLoaderService);
        assertTrue(PubService.getAdService() instanceof MediaCache);
        assertTrue(PubService.getWebService() instanceof WebRouter);
        assertTrue(PubService.getLoginService() instanceof AccountBinder);
        assertSame(PubService.getUserService(), PubService.getUserService());
    }
}
