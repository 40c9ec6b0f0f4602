package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Base64;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import pub.core.egret.EgretConfigure;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameBridgeTest.ShenzhenGeocoder.class)
public class GameBridgeTest {
    /** A geocoder that places every fix in Shenzhen, but one at 0,0 (at sea) nowhere. */
    @Implements(Geocoder.class)
    public static class ShenzhenGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            if (latitude == 0 && longitude == 0) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.CHINA);
            address.setCountryName("中国");
            address.setAdminArea("广东省");
            address.setLocality("深圳市");
            return Collections.singletonList(address);
        }
    }

    private Activity activity;
    private EgretNativeAndroid engine;
    private final List<JSONObject> passive = new ArrayList<>();
    private final List<JSONObject> active = new ArrayList<>();

    private static JSONObject decode(String message) {
        try {
            return new JSONObject(new String(Base64.decode(message, Base64.DEFAULT)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private void gameCalls(String funName, String funId, String... args) throws Exception {
        JSONObject call = new JSONObject().put("nameSpace", "QFQ2019").put("funName", funName).put("funId", funId);
        for (int i = 0; i < args.length; i++) {
            call.put("arg" + (i + 1), args[i]);
        }
        engine.callNative("qfqSendToNative", Base64.encodeToString(call.toString().getBytes(), Base64.DEFAULT));
    }

    @Before
    public void startGame() {
        EgretConfigure.init(RuntimeEnvironment.getApplication(), "promotion", "http://127.0.0.1/game/", "vip/qfq/1073901", false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        GameBridge.getInstance().init(activity);
        List<Boolean> started = new ArrayList<>();
        GameBridge.getInstance().startGame(container, started::add);
        assertEquals(Collections.singletonList(true), started);
        engine = ((EgretNativeAndroid.RootLayout) container.getChildAt(0)).getPlayer();
        engine.addGameCallback("qfqPassiveSendToJS", message -> passive.add(decode(message)));
        engine.addGameCallback("qfqActiveSendToJS", message -> active.add(decode(message)));
    }

    @After
    public void tearDown() {
        GameBridge.getInstance().reset();
    }

    @Test
    public void rewardedVideoAskedByTheGameAnswersTheGame() throws Exception {
        gameCalls("openVideoAd", "3", "reward_video", "0");

        JSONObject answer = passive.get(passive.size() - 1);
        assertEquals("QFQ2019", answer.getString("nameSpace"));
        assertEquals("openVideoAd", answer.getString("funName"));
        assertTrue(answer.getString("arg1").equals("1") || answer.getString("arg1").equals("0"));
    }

    private LocationManager permittedGps() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return locationManager;
    }

    @Test
    public void locationAskedByTheGameIsGeocodedAndSentBack() throws Exception {
        LocationManager locationManager = permittedGps();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(22.5);
        location.setLongitude(114.06);
        shadowOf(locationManager).simulateLocation(location);

        gameCalls("getLocationAddress", "7");

        JSONObject answer = passive.get(passive.size() - 1);
        assertEquals("getLocationAddress", answer.getString("funName"));
        assertEquals("中国,广东省,深圳市|22.5,114.06", answer.getString("arg1"));
        // The next ask is answered at once from the stored address, under the game's call id.
        gameCalls("getLocationAddress", "8");
        JSONObject reply = active.get(active.size() - 1);
        assertEquals("8", reply.getString("funId"));
        assertEquals("中国,广东省,深圳市|22.5,114.06", reply.getString("arg1"));
    }

    @Test
    public void aFixWithoutAnAddressStopsTheLocationUpdates() throws Exception {
        LocationManager locationManager = permittedGps();

        gameCalls("getLocationAddress", "7");
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners().size());
        shadowOf(locationManager).simulateLocation(new Location(LocationManager.GPS_PROVIDER));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }
}
