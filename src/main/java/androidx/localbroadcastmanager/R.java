package androidx.localbroadcastmanager;

public final class R
{
    public static float sfmcmju0(final long n, final int n2, final boolean b) {
        return 0.24219406f;
    }
    
    private R() {
    }
    
    public static boolean tuamnnco0() {
        return false;
    }
    
    public static float cyymay0() {
        return 0.71285355f;
    }
    
    public static String boduw0() {
        return "dbkayqi";
    }
}
