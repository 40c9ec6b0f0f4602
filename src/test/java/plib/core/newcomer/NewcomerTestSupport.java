package plib.core.newcomer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import ads.AdManager;
import ads.AdRequest;
import ads.ConsentInitializer;
import app.ads3.AdSdkManager;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;
import server.StubServerRule;

/** What the newcomer tests share: the game screen, the ad SDK's start, waiting on the main looper, the server's coins. */
public final class NewcomerTestSupport {
    private static int runs;

    private NewcomerTestSupport() {
    }

    /** A screen for the game, on a clock a day later than the last test's. */
    public static Activity openGameScreen() {
        // the clock starts over with each test while the click throttles keep their last runs
        ShadowSystemClock.advanceBy(Duration.ofDays(++runs));
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The ad SDK as it runs once the privacy terms are agreed to: it takes the server's ad config. */
    public static void startAdSdk() {
        Application app = RuntimeEnvironment.getApplication();
        AdManager.init(app, new AdRequest.Builder().withAppId("5001").withRegion(app.getPackageName()).build(), null);
        ConsentInitializer.init(app);
        AdManager.start(null);
    }

    /** The ad config loses every position, so the next video fails. */
    public static void dropAdPositions() {
        String config = "{\"status\":0,\"model\":{\"adTurn\":1,\"position\":[]}}";
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson(config, AdConfigResponse.class).getModel());
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /** The screen's intent once the activity starts it, or null if it doesn't within the wait. */
    public static Intent awaitStarted(Activity from, Class<?> screen) throws InterruptedException {
        AtomicReference<Intent> found = new AtomicReference<>();
        await(() -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (screen.getName().equals(next.getComponent().getClassName())) {
                    found.set(next);
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    /** The user's coins as the server keeps them (every answer's ext). */
    public static int serverCoins(StubServerRule server) throws IOException {
        try (InputStream in = new URL(server.getBaseUrl() + "v1/getUser").openStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return answer.getAsJsonObject("ext").get("coin").getAsInt();
        }
    }
}
