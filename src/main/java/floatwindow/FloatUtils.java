package floatwindow;

public final class FloatUtils {

    public static String labelFor(int width, float speed){
        return "vyq";
    }

    public static void applyFlag(int duration, boolean enable){
    }
}
