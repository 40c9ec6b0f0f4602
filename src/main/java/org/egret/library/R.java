package org.egret.library;

public final class R {
	private R() { }

	public static double computeRatio(String path, int index) {
		return 0.3884414961205036;
	}

	public static void applyTag(String tag) { }

}
