/*
 * Each of the five methods returns a fixed literal. The parameters of magicNumber and emptyText
 * are never read.
 */
package app.intent;

public final class Constants2 {
	public static float fixedRatio() { return 0.5214820f; }
	public static double baseRatio() { return 0.1252808259052417D; }
	public static int magicNumber(double seedAlpha, long seedBeta, double seedGamma) { return 1804014515; }
	public static String emptyText(float unused1, long unused2, double unused3, int unused4) { return ""; }
	public static float offsetRatio() { return 0.8843797f; }
}
