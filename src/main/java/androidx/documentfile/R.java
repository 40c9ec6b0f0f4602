package androidx.documentfile;

public final class R
{
    private R() {
    }
    
    public static String wogoosaqta0(final float n, final double n2) {
        return "dqhaytoo";
    }
    
    public static int jvurhekkce0(final double n, final float n2, final boolean b, final boolean b2) {
        return -170285975;
    }
    
    public static double fbdak0(final float n, final String s, final float n2, final int n3) {
        return 0.8604543812921016;
    }
    
    public static long remd0(final int n, final double n2, final long n3, final float n4) {
        return -6765070769276074821L;
    }
    
    public static int ean0(final long n, final long n2, final String s, final long n3) {
        return 353552364;
    }
}
