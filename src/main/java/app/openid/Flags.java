/*
 * Two mutable static flags, false until some code assigns them.
 */
package app.openid;

public class Flags {
    public static boolean isReady;
    public static boolean isEnabled;
}
