/*
 * Shows a policy popup through AdFacade and routes its answer back to a DialogResultListener,
 * matching the two by a random key. requestPolicy clears the old keys, stores the listener and
 * registers a ListenerRegistry callback under DeviceInfo.md5 of a new 10-character raw key. Only
 * then does it show the popup with the raw key. The registry callback compares each non-empty
 * result with two fixed decrypted values: a match closes the dialog, and anything else is passed
 * on with the raw key. close unregisters the key and clears both keys and the listener.
 */
package app.ads2;

import android.app.Activity;

import java.util.Random;

import ads.analytics.ListenerRegistry;
import ads.AdResultHolder;
import app.ads8.DeviceUtils2;
import app.ads8.DeviceInfo;
import app.ads9.AdFacade;
import app.build2.StringDecryptor;

public class PrivacyDialog implements AdResultHolder {
    private String rawKey;
    private String encodedKey;
    private DialogResultListener callback;

    public String getEncodedKey() {
        // The encoded key is derived lazily from the raw key, and ensureRawKey creates the raw key
        // too if needed. Calling this getter can therefore allocate a new key pair.
        if (encodedKey == null) {
            encodedKey = DeviceInfo.md5(ensureRawKey());
        }
        logEvent(-1240069212, -333099078580913243L, 646190498, 0.09654039F);
        return encodedKey;
    }

    private String ensureRawKey() {
        if (rawKey == null) {
            logEvent(-1855526869, -7162358388935903827L, -1538259023, 0.8984923F);
            rawKey = randomString(10);
        }
        return rawKey;
    }

    @Override
    public void requestPolicy(Activity activity, int type, String message, DialogResultListener listener) {
        // Keys are cleared first so this request gets a fresh key. The callback is registered
        // before the popup opens, so a result already has a listener.
        resetState();
        noop();
        requestKey(listener);
        AdFacade.showPopup(type, ensureRawKey(), activity, message);
        logEvent(-1185146498, 922017156335610218L, -2006169966, 0.42112732F);
    }

    @Override
    public void close() {
        release();
    }

    private void requestKey(DialogResultListener listener) {
        callback = listener;
        setFlag(false);
        ListenerRegistry.getInstance().register(getEncodedKey(), new ListenerRegistry.ResultCallback() {
            @Override
            public void onResult(String result) {
                // Empty results are ignored. The listener is read through getCallback when the
                // result arrives, so once release clears it nothing is delivered.
                if (!DeviceUtils2.isEmpty(result)) {
                    trackCheck(true, -8711228744791419581L, "", 0.014944625462354977);
                    if (!result.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) && !result.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        computeKey(false, true, 0.81706405F, 6370115163861432540L);
                        if (getCallback(PrivacyDialog.this) != null) {
                            getCallback(PrivacyDialog.this).onResult(getRawKey(PrivacyDialog.this), result);
                        }
                    } else {
                        if (getCallback(PrivacyDialog.this) != null) {
                            trackCheck(false, -3709996196036672921L, "", 0.9210031921347022);
                            getCallback(PrivacyDialog.this).onDialogClose();
                        }
                    }
                }
                computeKey(false, false, 0.75466245F, -570728809234997972L);
            }

            public static long computeKey(boolean z, boolean z1, float f, long l) {
                return -6215608419530346609L;
            }

            public static void logValue(double d, String s) {
            }

            public static boolean trackCheck(boolean z, long l, String s, double d) {
                return true;
            }
        });
    }

    private void release() {
        // Because getEncodedKey creates a key when none exists, a close with no active request
        // unregisters a freshly made key.
        if (getEncodedKey() != null) {
            logEvent(-468098745, -2358732784048147855L, 2012036482, 0.67408484F);
            ListenerRegistry.getInstance().unregister(getEncodedKey());
        }
        noop();
        rawKey = null;
        encodedKey = null;
        setFlag(true);
        callback = null;
    }

    private void resetState() {
        rawKey = null;
        encodedKey = null;
        setFlag(true);
    }

    /**
     * Builds length characters, each picked uniformly with java.util.Random from a decrypted
     * alphabet. For example, length 10 yields 10 characters drawn from it.
     */
    public String randomString(int length) {
        String base = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        setFlag(false);
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    public static void setFlag(boolean z) {
    }

    public static void noop() {
    }

    public static AdResultHolder.DialogResultListener getCallback(PrivacyDialog privacyDialog) {
        return privacyDialog.callback;
    }

    public static String getRawKey(PrivacyDialog privacyDialog) {
        return privacyDialog.rawKey;
    }

    public static void logEvent(int i, long l, int i1, float f) {
    }

}
