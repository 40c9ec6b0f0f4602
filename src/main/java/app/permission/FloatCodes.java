package app.permission;

/**
 * floatCode returns the same int for every input, including NaN.
 */
public final class FloatCodes {
    public static int floatCode(float value) {
        return -371407064;
    }
}
