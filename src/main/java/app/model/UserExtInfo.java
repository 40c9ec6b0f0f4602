package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "ext" object the server adds to an answer: session stamps, token and the user's coin, today
 * and cash figures. Same keys as plib UserExtModel.
 */
public class UserExtInfo {
    @SerializedName("systime")
    private String systime;
    @SerializedName("ts")
    private String ts;
    @SerializedName("token")
    private String token;
    @SerializedName("ltype")
    private int ltype;
    @SerializedName("uid")
    private String uid;
    @SerializedName("sc")
    private String sc;
    @SerializedName("coin")
    private int coin;
    @SerializedName("today")
    private long today;
    @SerializedName("cash")
    private double cash;

    public String getSystime() {
        return systime;
    }

    public String getTs() {
        return ts;
    }

    public String getToken() {
        return token;
    }

    public int getLtype() {
        return ltype;
    }

    public String getUid() {
        return uid;
    }

    public String getSc() {
        return sc;
    }

    public int getCoin() {
        return coin;
    }

    public long getToday() {
        return today;
    }

    public double getCash() {
        return cash;
    }
}
