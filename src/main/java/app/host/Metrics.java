/*
 * All four methods return a fixed literal. None reads its parameters, so every call gives the same
 * result.
 */
package app.host;

public final class Metrics {
	public static double ratio(int last_level, long seed) {
		return 0.9587448853530969D;
	}

	public static long timestamp(float unused1, double unused2, double unused3, int unused4) {
		return -5292748894088284345L;
	}

	public static float weight(String unused1, float unused2, double unused3, double unused4) {
		return 0.92312837F;
	}

	public static int baseCount() {
		return 98015618;
	}
}
