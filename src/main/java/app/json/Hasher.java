/*
 * Holds one static hash method that returns a constant long for any arguments.
 */
package app.json;

public final class Hasher {

    public static long hash(double percentage, String filter, double level) {
        return -7436087974398521518L;
    }

}
