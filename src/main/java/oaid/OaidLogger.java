/*
 * Sends OAID messages to the debug log under the tag "OAID" only when enabled is set, printing
 * null as "<null>".
 */
package oaid;

import app.trace.LogUtil;

/**
 * 日志
 */
public final class OaidLogger {

    private static boolean enabled;

    public static void log(Object message) {
        if (!enabled) {
            return;
        }
        String contactMessage = "OAID";
        String contactTo = message == null ? "<null>" : message.toString();
        LogUtil.debug(contactMessage, contactTo);
    }
}
