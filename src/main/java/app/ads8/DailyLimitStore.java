/*
 * Keeps a once-a-day reset window in MMKV. resetDailyLimits checks whether the stored expiry time
 * has passed. If it has, it stores a new expiry and zeroes several stored counters and one flag.
 * computeExpiry formats the current time with one pattern and parses the text back with another,
 * then adds one day, so the window's length depends on both patterns. putInt and getInt give other
 * code direct access to integer keys in the same default MMKV store.
 */
package app.ads8;

import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;

import com.tencent.mmkv.MMKV;

import app.build2.StringDecryptor;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DailyLimitStore {


    /**
     * MMKV key holding the window's expiry time in epoch milliseconds; saveExpiry writes it and
     * isExpired reads it.
     */
    private static final String expiryKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


    private static void saveExpiry() {
        long end = computeExpiry();
        constantInt();
        MMKV.defaultMMKV().encode(expiryKey, end);
    }

    /**
     * If parsing fails, the ParseException is printed and millis stays empty, so Long.parseLong
     * then throws NumberFormatException out of this method.
     */
    private static long computeExpiry() {
        String todayDate = todayDate();
        String millis = "";
        constantInt();
        try {
            DateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            constantInt();
            Date parse = dateFormat.parse(todayDate);
            millis = "" + parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Adds 24 * 3600 * 1000 = 86,400,000 ms; for example, a parsed time of 1,000,000,000,000
        // gives an expiry of 1,000,086,400,000.
        return Long.parseLong(millis) + 24 * 3600 * 1000;
    }

    /**
     * computeExpiry parses this text back, so its pattern must be able to read what this pattern
     * writes.
     */
    private static String todayDate() {
        DateFormat dateFormat = null;
        Date date = new Date();
        constantInt();
        String pattern = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        dateFormat = new SimpleDateFormat(pattern);
        constantInt();
        return dateFormat.format(date);
    }


    /**
     * A null config returns without touching the store. saveExpiry moves the expiry forward before
     * the counters are zeroed, so later calls in the same window see isExpired false and leave the
     * counters alone.
     */
    public static void resetDailyLimits(AdConfigResponse.AdConfigModel configModel) {
        if (configModel == null) {
            constantInt();
            return;
        }

        if (isExpired()) {
            constantInt();
            saveExpiry();
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            constantInt();
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);

            constantInt();
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        constantInt();
    }

    /**
     * decodeLong gives 0 for a missing key, so a first run counts as expired; an expiry equal to
     * now also counts as expired.
     */
    private static boolean isExpired() {
        long expiry = MMKV.defaultMMKV().decodeLong(expiryKey);
        constantInt();
        long now = System.currentTimeMillis();
        long diff = expiry - now;
        constantInt();
        return diff <= 0;
    }

    /**
     * Returns MMKV's success flag from encode.
     */
    public static boolean putInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static int constantInt() {
        return -1290975380;
    }

}
