package androidx.arch.core;

public final class R
{
    public static void cuss0(final int n, final boolean b) {
    }

    private R() {
    }

    public static long ydo0(final boolean b, final long n, final int n2) {
        return -7985874593536376689L;
    }

    public static void tqic0(final double n, final double n2, final int n3, final float n4) {
    }
}
