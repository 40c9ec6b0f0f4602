package app.result;

/**
 * emptyString returns a literal, and disabledFlag returns false whatever its arguments.
 */
public final class Defaults {
	public static String emptyString() { return ""; }

	public static boolean disabledFlag(long unused_salt, double unused_u) { return false; }
}
