/*
 * Carries the user's supplementary account data, such as coin and cash balances, along with the
 * token, uid and timestamps, mapped to and from JSON by Gson through the SerializedName keys. The
 * no-argument constructor leaves every field at its default (null, 0 or 0.0), which is what a
 * field keeps when its key is absent from the JSON.
 */
package plib.core.common.bean.user;

import com.google.gson.annotations.SerializedName;

/**
 * 用户相关的补充信息（金币 现金等）
 */

public class UserExtModel
{
    public UserExtModel()
    {
    }

    /**
     * The argument order differs from the declaration order: sc comes before coin, today and cash.
     */
    public UserExtModel(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash)
    {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }

    @SerializedName(value = "systime")
    public String systime;

    @SerializedName(value = "ts")
    public String ts;

    @SerializedName(value = "token")
    public String token;

    @SerializedName(value = "ltype")
    public int ltype;

    @SerializedName(value = "uid")
    public String uid;

    //金币
    @SerializedName(value ="coin")
    public int coin;

    @SerializedName(value ="today")
    public long today;

    //现金
    @SerializedName(value ="cash")
    public double cash;

    @SerializedName(value = "sc")
    public String sc;
}
