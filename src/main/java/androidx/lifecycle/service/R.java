package androidx.lifecycle.service;

public final class R
{
    private R() {
    }
    
    public static float qysebx0(final double n, final long n2, final long n3, final float n4) {
        return 0.29362106f;
    }
}
