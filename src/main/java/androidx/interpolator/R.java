package androidx.interpolator;

public final class R
{
    private R() {
    }
    
    public static float lrrxlimq0(final int n, final double n2, final String s, final boolean b) {
        return 0.427553f;
    }
}
