package androidx.lifecycle.process;

public final class R
{
    private R() {
    }
    
    public static long nhxcd0() {
        return -8291679561506537887L;
    }
}
