package androidx.lifecycle.livedata.core;

public final class R
{
    private R() {
    }
    
    public static float bbfy0() {
        return 0.77436876f;
    }
    
    public static void bvf0(final boolean b, final int n, final long n2, final String s) {
    }
    
    public static double bndthovrod0(final double n, final boolean b, final long n2) {
        return 0.3489408304877476;
    }
}
