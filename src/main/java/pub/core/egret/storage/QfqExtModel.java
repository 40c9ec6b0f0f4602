/*
 * Holds extension fields that travel with a response: token, uid, the strings ts, sc and systime,
 * an int ltype, and the values cash, today and coin. Each field has a getter and a setter. The
 * setters store the value unchanged; some also call static helpers that receive only fixed
 * arguments, so they never alter what is stored. ts and systime stay strings, so no time parsing
 * happens in this class.
 */
package pub.core.egret.storage;

public class QfqExtModel {
    private String token;
    private String ts;
    private String sc;
    private String uid;
    private String systime;
    private int ltype;
    /**
     * Zero until setCash runs.
     */
    private double cash;
    private long today;
    private int coin;

    public static float markFlagChanged(float flag) {
        return 0.92616874f;
    }

    public static void markAmountChanged(double amt) {
    }

    public static float computeScore(double w, String k, String t, long long31) {
        return 0.64927864f;
    }

    public static void markScChanged(long s_t, float weight, boolean ok, int k9) {
    }

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public String getToken() {
        return token;
    }

    /**
     * Stored as given; passing null clears the token.
     */
    public void setToken(String token) {
        this.token = token;
        markIdentityChanged(1916004113, 2757896967204988708L, 234987864, 0.37207989385442497d);
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
        markFlagChanged(0.115477026f);
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
        markScChanged(-9048498591570542948L,
                0.3995092f,
                false,
                -1521613253);
    }

    public static void markIdentityChanged(int a, long b, int c, double d) {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        markIdentityChanged(1968499242, 6885244312970745998L, -60760740, 0.03157981212307848d);
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        markFlagChanged(0.49334997f);
    }

    public long getToday() {
        return today;
    }

    /**
     * today is a long while coin is an int, so coin is limited to the int range.
     */
    public void setToday(long today) {
        this.today = today;
        markAmountChanged(0.9717417068743079d);
    }

    public void setCash(double cash) {
        this.cash = cash;
        markAmountChanged(0.43635782668813416d);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        markAmountChanged(0.041991514151147435d);
    }
}
