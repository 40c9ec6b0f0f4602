package androidx.cursoradapter;

public final class R
{
    private R() {
    }
    
    public static int ycjvqww0() {
        return -620483790;
    }
    
    public static String fidbomp0(final long n, final float n2, final int n3) {
        return "trhigrl";
    }
}
