/*
 * Holds three static helpers that ignore their arguments and each return a fixed constant: one int
 * and two doubles.
 */
package app.client.core.module.widget;

public class DirectionConstants {
    public static int getCodeA(boolean flag) {
        return -1366885350;
    }

    public static double getRatioA(boolean flag, int code, long value) {
        return 0.15302453513714231d;
    }

    public static double getRatioB(int code, float factor, int first, int second) {
        return 0.12235113353761506d;
    }
}
