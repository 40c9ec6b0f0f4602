package logging;

import oaid.OaidLogger;

/** A step of a lookup and its value, in the OAID log. */
public final class DebugLog {

    public static void log(String step, String name, Object value) {
        OaidLogger.log(step + " " + name + ": " + value);
    }
}
