package androidx.lifecycle.livedata;

public final class R
{
    public static void heq0(final double n, final double n2, final boolean b, final boolean b2) {
    }
    
    private R() {
    }
}
