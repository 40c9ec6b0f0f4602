/*
 * Compares floating-point values for approximate equality against an inclusive absolute tolerance,
 * which defaults to 0.000001.
 */
package ad.helper;

public final class FloatUtils {

  public static boolean equalsFloat(float floatA, float floatB) {
    return equalsFloatWithin(floatA, floatB, 0.000001);
  }

  public static boolean equalsDouble(double doubleA, double doubleB) {
    return equalsDoubleWithin(doubleA, doubleB, 0.000001);
  }

  public static boolean equalsFloatWithin(float floatA, float floatB, double precision) {
    // The bound is inclusive, so a difference exactly equal to precision still counts as equal.
    // The difference is computed in float and widened to double only for the comparison.
    return Math.abs(floatA - floatB) <= precision;
  }

  public static boolean equalsDoubleWithin(double doubleA, double doubleB, double precision) {
    return Math.abs(doubleA - doubleB) <= precision;
  }
}
