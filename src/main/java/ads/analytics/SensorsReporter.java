/*
 * Queues analytics events until a one-time device profile upload succeeds, then sends them through
 * SensorsTracker. reportProfile posts the Sensors distinct ID, device identifiers, SDK level and
 * OAID through ApiClient. Two static AtomicBoolean flags record whether an upload is in flight and
 * whether one has succeeded. trackEvent sends directly once success is recorded and otherwise
 * queues into pendingEvents, which the success callback drains. startRetryLoop runs a background
 * thread that waits for a distinct ID before calling reportProfile.
 */
package ads.analytics;

import android.os.Build;

import app.network.http.client.request.error.ApiError;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiClient;

import app.build2.StringDecryptor;

import app.ads3.AdSdkManager;

import app.ads8.DeviceUtils2;

import app.ads9.SensorsTracker;

import app.net.HttpCallbacks;

public class SensorsReporter {
    static { noopDoubles(0.8749190969281013, 0.7651359794283094, 0.4474808F); }

    /**
     * Set while a profile post is in flight. It is cleared on response, on error or on a JSON
     * failure so that a later attempt can start.
     */
    private static AtomicBoolean uploadStarted = new AtomicBoolean(false);
    /**
     * Set only by a successful response and never reset in this class. Once true, reportProfile
     * returns at once and trackEvent sends directly.
     */
    private static AtomicBoolean profileSentFlag = new AtomicBoolean(false);

    /**
     * Events held until the profile is sent, in arrival order; flushPendingEvents replays them and
     * then clears the list.
     */
    private static List<PendingEvent> pendingEvents = new ArrayList<>();
    private static final int RETRY_TIMES = 3;
    /**
     * With 3 rounds that each begin with a 4000 ms sleep, the retry thread gives up about 12
     * seconds after it starts.
     */
    private static final long RETRY_DELAY = 4000;

    public static AtomicBoolean getUploadStarted() {
        return uploadStarted;
    }

    public static AtomicBoolean getProfileSent() {
        return profileSentFlag;
    }

    /**
     * Returns the same flag object as getProfileSent.
     */
    public static AtomicBoolean getProfileSentFlag() {
        return profileSentFlag;
    }

    public static void addPendingEvent(String eventName, JSONObject eventObject) {
        pendingEvents.add(new PendingEvent(eventName, eventObject));
        noopDouble(0.2880584545059641);
    }

    public static void flushEvents() {
        flushPendingEvents();
    }



    /**
     * Replays queued events in insertion order. If any tracker call throws, the clear is skipped,
     * so every event stays queued, including those already tracked, and a later flush sends them
     * again.
     */
    private static synchronized void flushPendingEvents() {
        if (pendingEvents == null || pendingEvents.size() == 0) {
            getStubFloat(0.13202435F, -5334858675714169575L);
            return;
        }
        try {
            getStubFloat(0.9178965F, -1482461893564489412L);
            for (PendingEvent pendingEvent : pendingEvents) {
                SensorsTracker.trackEvent(PendingEvent.getEventName(pendingEvent), PendingEvent.getEventObject(pendingEvent));
            }

            noopDouble(0.867736287013201);
            pendingEvents.clear();
        } catch (Exception e) {
            return;
        }
        noopWithInt(0.21965036179744357, 0.022780405144751548, -1449891742, 0.40391064F);
    }

    /**
     * The flags stop repeat posts both while a response is pending and after success.
     * uploadStarted is set before the JSON is built, so the JSONException path must clear it
     * again.
     */
    public static synchronized void reportProfile() {
        if (uploadStarted.get() || profileSentFlag.get()) {
            getStubFloat(0.1454578F, -7787862936639709551L);
            return;
        }
        try {
            uploadStarted.set(true);
            getStubFloat(0.31386894F, -8910132940644072519L);
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.getPlaceholder(AdSdkManager.getInstance().getContext()));
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils2.getSettingsAndroidId(AdSdkManager.getInstance().getContext()));
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());

            getStubCode();

            // The two callbacks both clear uploadStarted. Only the response path sets
            // profileSentFlag and flushes the queue.
            ApiClient.getInstance().postJsonRequest(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), json,
                    new HttpCallbacks.ResponseCallback<JSONObject>() {


                        @Override
                        public void onResponse(JSONObject response) {
                            uploadStarted.set(false);
                            // The flag is set before flushing so that trackEvent calls arriving
                            // from now on go direct instead of landing in a list being drained.
                            profileSentFlag.set(true);
                            noopIntFloat(1559067131, 0.10167664F, 0.6087008965303775);
                            SensorsReporter.flushEvents();
                        }

                        public static boolean noopFlag(float f, long l, long l1) { return false; }
                        public static void noopIntFloat(int i, float f, double d) {}
                    }, new HttpCallbacks.ErrorCallback() {
                        @Override
                        public void onErrorResponse(ApiError error) {
                            // profileSentFlag stays false, so queued events wait and a later
                            // reportProfile call may try again.
                            uploadStarted.set(false);
                            noopBoolInt(true, 7638422, -1488929868);
                        }

                        public static void noopBoolInt(boolean b, int i, int i3) {}
                    });
        } catch (JSONException e) {
            // A failed put aborts before any request is made.
            uploadStarted.set(false);
            return;
        }


        noopWithInt(0.5413074854592486, 0.11172475706201779, -869107657, 0.5234432F);
    }

    /**
     * Before the profile succeeds, events are only queued and reach SensorsTracker through
     * flushEvents.
     */
    public static void trackEvent(String eventName, JSONObject properties) {
        if (profileSentFlag.get()) {
            noopWithInt(0.8531693056710377, 0.20722966815599586, -1403501909, 0.38205785F);
            SensorsTracker.trackEvent(eventName, properties);
        } else {
            addPendingEvent(eventName, properties);
        }

        getStubCode();
    }

    /**
     * Each round sleeps 4 s, then stops if the profile was already sent. If the distinct ID is
     * non-empty, it calls reportProfile once and stops, whether or not that post later succeeds.
     * Otherwise it moves to the next round. An interrupted sleep is logged and the checks still
     * run.
     */
    public static void startRetryLoop() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < RETRY_TIMES; i++) {
                    try {
                        probeDelay();
                        Thread.sleep(RETRY_DELAY);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    probeDelay();
                    if (getProfileSent().get()) {
                        break;
                    }
                    probeDelay();
                    if (!DeviceUtils2.isEmpty(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        reportProfile();
                        break;
                    }
                    probeDelay();
                }

            }

            public static double probeDelay() { return 0.010445708143531629; }
        });

        noopWithInt(0.833031191160115, 0.11716875980638985, -1977823534, 0.48788148F);
        thread.start();
    }

    /**
     * Name and properties of one queued event, read back through the static getters during a
     * flush.
     */
    public static class PendingEvent {
        private String eventName;
        private JSONObject eventObject;

        public PendingEvent(String eventName, JSONObject eventObject) {
            noopFloats(0.7761026F, 0.7488784F, 0.9481259738800675);
            this.eventName = eventName;
            this.eventObject = eventObject;
        }

        public static String getEventName(PendingEvent pe) {
            return pe.eventName;
        }

        public static JSONObject getEventObject(PendingEvent pe) {
            return pe.eventObject;
        }
        public static double getStubRatio(String s, double d) { return 0.21354866920414772; }
        public static void noopFloats(float f, float f2, double d) {}
    }

    public static int getStubCode() { return 52176574; }
    public static void noopDoubles(double d, double d2, float f) {}
    public static float getStubFloat(float f, long l) { return 0.62906957F; }
    public static void noopWithInt(double d, double d2, int i, float f) {}
    public static void noopDouble(double d) {}
}
