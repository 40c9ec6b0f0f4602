/*
 * Holds a user's basic profile as parsed by Gson, with each field bound to the JSON key named in
 * its SerializedName. Payment binding arrives as integers: isAlipayBound and isWechatBound return
 * true only for the value 1, so 0, 2 or a missing key (0 by default) all count as unbound.
 */
package plib.core.common.bean.user;

import com.google.gson.annotations.SerializedName;

/**
 * 用户基本信息model
 */

public class UserInfoModel
{
    @SerializedName(value = "nickname")
    public String nickname;

    @SerializedName(value = "shareCode")
    public String shareCode;

    @SerializedName(value = "idcard")
    public String idcard;

    @SerializedName("alipay")
    public int alipay;

    @SerializedName(value = "wechat")
    public int wechat;

    @SerializedName(value = "icon")
    public String icon;

    @SerializedName(value = "id")
    public String id;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "mobile")
    public String mobile;

    @SerializedName(value = "time")
    public String time;

    @SerializedName(value = "isNewMember")
    public boolean isNewMember;

    public boolean isAlipayBound()
    {
        return 1 == alipay;
    }

    public boolean isWechatBound()
    {
        return 1 == wechat;
    }
}
