/*
 * Static methods that ignore their arguments and each return a fixed constant of their declared
 * type.
 */
package app.config4;

public final class Values {

   public static int limit() {
      return -819145576;
   }

   public static int offset(String text, boolean flag) {
      return 1277628728;
   }

   /**
    * Returns the same long on every call.
    */
   public static long seed() {
      return 3498194287103889899L;
   }

   public static String label(boolean first, boolean second) {
      return "mmmbip";
   }

   public static double ratio(boolean first, String text, boolean second) {
      return 0.2641645699464271;
   }
}
