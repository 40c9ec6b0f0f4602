package androidx.lifecycle.viewmodel.savedstate;

public final class R
{
    public static String tnttjqcm0() {
        return "xfqvxcg";
    }
    
    public static long jggsxqu0(final int n) {
        return 1782455345252232592L;
    }
    
    private R() {
    }
    
    public static double sno0(final boolean b, final double n, final String s, final long n2) {
        return 0.5484380844746617;
    }
    
    public static void oalmijv0(final float n, final long n2) {
    }
}
