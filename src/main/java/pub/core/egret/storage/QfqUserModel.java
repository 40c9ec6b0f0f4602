/*
 * Mutable user profile record: private fields, each with a matching getter and setter. With no
 * constructor arguments, an instance starts with null strings, zero ints and 0.0 hours and is
 * filled in field by field. The setters only assign and keep no rule linking one field to another,
 * so callers can set fields in any order, and a field never set keeps its default.
 */
package pub.core.egret.storage;

public class QfqUserModel {
    /**
     * hours is the only fractional field; setHours stores any double as given, with no range
     * enforced, and getHours returns it unchanged.
     */
    private double hours;
    private String icon;
    /**
     * ismobile, wechat and iscard are stored as plain ints rather than booleans, so any integer
     * value can be set and read back.
     */
    private int ismobile;
    private String mobile;
    private String openid;
    private String shareurl;
    private int wechat;
    private int iscard;
    private String nickname;
    private String id;
    private String qrurl;
    private String name;


    public double getHours() {
        return hours;
    }


    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIscard() {
        return iscard;
    }

    public int getIsmobile() {
        return ismobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getQrurl() {
        return qrurl;
    }

    public String getShareurl() {
        return shareurl;
    }

    public int getWechat() {
        return wechat;
    }


    public void setHours(double hours) {
        this.hours = hours;
    }

    public static double scaleValue(long value, double ratio) {
        return 0.24118387903246197;
    }

    public static long hashOf(double value) {
        return 8397859845903291809L;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        scaleValue(-7595085327572919715L, 0.6919008003944184);
    }

    public static String getTag() {
        return "wgrcsuopfo";
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIscard(int iscard) {
        this.iscard = iscard;
        getTag();
    }

    public void setIsmobile(int ismobile) {
        this.ismobile = ismobile;
        scaleValue(7527927948720032953L, 0.4322182076328459);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        hashOf(0.836042453973929);
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
        getTag();
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
        hashOf(0.7079759846058402);
    }

    public void setWechat(int wechat) {
        this.wechat = wechat;
        hashOf(0.9150409043906002);
    }
}
