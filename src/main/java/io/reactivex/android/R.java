package io.reactivex.android;

public final class R {
  private R() {
  }

  public static float dcrriwfn0() {
    return 0.13977677f;
  }

  public static long ktb0(long value) {
    return 3694228463622664235l;
  }

  public static float may0() {
    return 0.29590803f;
  }

  public static boolean pywvlcxksb0(long value) {
    return true;
  }

  public static void tlkrmrts0(int number, String text, long value) {
  }

}
