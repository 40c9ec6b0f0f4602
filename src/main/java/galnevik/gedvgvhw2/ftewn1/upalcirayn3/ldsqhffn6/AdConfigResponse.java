/*
 * Holds an ad configuration as plain data holders. AdConfigResponse carries one AdConfigModel, and
 * that model holds lists of PlatformBean, PositionBean and PriorityBean, two UnitedEnable groups,
 * a dimension map and scalar settings. Originalities and PriorityBean are keyed by csj, dk, gdt,
 * ks, official, ow and to, and PositionBean uses all of these keys but to, embedding one
 * Originalities and one PriorityBean per position. Nested beans are filled only through setters,
 * which store each value as given, and are read back through the matching getters, with no call
 * order required.
 */
package galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6;

import com.adsdk.reward.data.model.BaseResponse;
import com.adsdk.reward.data.model.RemoteConfig;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends BaseResponse and keeps the whole parsed configuration in one AdConfigModel. Every nested
 * type except PlatformBean is a non-static inner class. So code outside an instance must create it
 * through an existing response, as in response.new PositionBean(), while PlatformBean can be built
 * with new AdConfigResponse.PlatformBean().
 */
public class AdConfigResponse extends BaseResponse {
    /**
     * Starts as null, as any unassigned object field does, and getModel hands out this same
     * reference rather than a copy.
     */
    private AdConfigModel model;

    /**
     * Root of the configuration tree. Scalar settings sit directly on it, while per-platform,
     * per-position and per-priority details sit in the three lists. Being an inner class, each
     * instance is tied to the AdConfigResponse it was created through.
     */
    public class AdConfigModel {
        private String aid;
        private int day; //天数
        private int adTurn;
        private int turn;
        private int adPopConfirm;
        private int switchTo;
        private int off;
        private String captchaUrl; //过验证接口
        private String csite;
        private String backupField;
        private String ab_test_groups; //ab测试组
        private String channel;
        private String platform_str;
        private String activity_platform;
        private List<PlatformBean> platform; //广告appId
        private List<PositionBean> position; //广告位id
        /**
         * Kept by reference, so entries the caller adds or removes after setDimension also show
         * through getDimension.
         */
        private Map<String, String> dimension;
        private List<PriorityBean> priority; //广告瀑布流顺序
        private long register_time; //注册时间
        private int isForceWaterfall; //是否强制瀑布流
        /**
         * Here the csj_un and top_un groups are whole UnitedEnable objects. PositionBean has int
         * fields with the same names, so mapping code has to match each name to the right type.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        /**
         * Stored as an int, while PlatformBean keeps its own identifiers (id, appKey) as strings.
         * The two are not linked by any code here.
         */
        private int appId;
        /**
         * Holds the RemoteConfig reference as given. The setter accepts null, and getTemplate
         * then returns null.
         */
        private RemoteConfig template;
        private String barrel;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public RemoteConfig getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        // Returns a fixed value; the arguments are ignored.
        public static double configWeight(float scale, double ratio, String tag, double weight) {
            return 0.6879288125306293d;
        }

        // Returns a fixed value; the arguments are ignored.
        public static double groupWeight(String key, double ratio, String tag) {
            return 0.8883119265420245d;
        }

        /**
         * Like every setter in this model, it assigns the argument without range, null or format
         * checks. The helper it then calls returns a constant that is thrown away, so the
         * assignment is the setter's only lasting effect.
         */
        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            groupWeight("iheu", 0.9415774992988707d, "lya");
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            configWeight(0.9325419f, 0.0960580227446649d, "vfvfvspim", 0.18605834679964917d);
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public void setAid(String aid) {
            this.aid = aid;
            groupWeight("ooodvj", 0.48083084552556676d, "avqvqcents");
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            configWeight(0.8654807f, 0.46349237129810794d, "jqy", 0.9807401833558228d);
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            configWeight(0.006345451f, 0.9010556447271271d, "clapkink", 0.8192892006508791d);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            configWeight(0.41018862f, 0.8543245329848161d, "rwisegagdd", 0.74122646077945d);
        }

        public void setCsite(String csite) {
            this.csite = csite;
            configWeight(0.3968696f, 0.3602184517394099d, "tbmgcrmul", 0.7729986547945481d);
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            configWeight(0.85876083f, 0.21102529315177787d, "opf", 0.9195634425212917d);
        }

        /**
         * Any int is accepted, including zero and negatives. Nothing here ties day to
         * register_time.
         */
        public void setDay(int day) {
            this.day = day;
            configWeight(0.64602727f, 0.6571206294799184d, "vjqeqwxkq", 0.15803902681329052d);
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            configWeight(0.1667859f, 0.3255987098468235d, "vbkmn", 0.39935382696766963d);
        }

        public void setOff(int off) {
            this.off = off;
        }

        /**
         * Stores the list reference itself. Later changes to that list, such as added PlatformBean
         * entries, are seen by anyone holding the model, and a null list is stored as null.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            configWeight(0.15895456f, 0.01648330648992191d, "bsvyrlr", 0.7722395841932618d);
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            groupWeight("vka", 0.8594812879993244d, "cxdwhknj");
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        /**
         * Keeps the caller's list and its order unchanged. No sorting or de-duplication happens,
         * so two equal PriorityBean entries both remain.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            configWeight(0.1161291f, 0.6682198077993309d, "mjpo", 0.6943084031483355d);
        }

        /**
         * The long is stored exactly as passed, with no unit conversion or clamping, so
         * getRegister_time returns the same number.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            configWeight(0.63766384f, 0.8991335229497824d, "sobghkm", 0.49482565336520523d);
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            configWeight(0.3681296f, 0.44728086917263155d, "bwuwuay", 0.17559158173608524d);
        }

        /**
         * The constant returned by groupWeight is discarded, so the template field is the only
         * state this call changes.
         */
        public void setTemplate(RemoteConfig template) {
            this.template = template;
            groupWeight("txjsl", 0.8806005306958853d, "rspalx");
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            configWeight(0.5001432f, 0.5921589170615041d, "vivuytpw", 0.5330241193787891d);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            configWeight(0.51917106f, 0.5912940993909924d, "aodbypwwdd", 0.6180573707086515d);
        }
    }

    /**
     * Pairs an int value with an int style for each of the seven keys csj, dk, gdt, ks, official,
     * ow and to, giving fourteen fields in all. An instance reaches the model only through
     * PositionBean.setOriginalities.
     */
    public class Originalities {
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        /**
         * Takes no input and returns the same double on every call. The setters below call it and
         * ignore the result.
         */
        public static double styleWeight() {
            return 0.043543194640763394d;
        }

        /**
         * Always returns the same string literal. Callers in this class ignore it.
         */
        public static String styleTag() {
            return "sgy";
        }

        /**
         * The seed is not read, so every call returns the same long whatever is passed.
         * setCsjStyle and setOwStyle pass different seeds and still get identical results.
         */
        public static long styleStamp(long seed) {
            return 506609456720690206L;
        }

        public int getCsj() {
            return this.csj;
        }

        public int getCsjStyle() {
            return this.csjStyle;
        }

        public int getDk() {
            return this.dk;
        }

        public int getDkStyle() {
            return this.dkStyle;
        }

        public int getGdt() {
            return this.gdt;
        }

        public int getGdtStyle() {
            return this.gdtStyle;
        }

        public int getKs() {
            return this.ks;
        }

        public int getKsStyle() {
            return this.ksStyle;
        }

        public int getOfficial() {
            return this.official;
        }

        public int getOfficialStyle() {
            return this.officialStyle;
        }

        public int getOw() {
            return this.ow;
        }

        public int getOwStyle() {
            return this.owStyle;
        }

        public int getTo() {
            return this.to;
        }

        public int getToStyle() {
            return this.toStyle;
        }

        /**
         * Assigns csj and then calls styleWeight, whose result is dropped. The stored int is the
         * only change.
         */
        public void setCsj(int csj) {
            this.csj = csj;
            styleWeight();
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            styleStamp(3475869972760093205L);
        }

        public void setDk(int dk) {
            this.dk = dk;
            styleTag();
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            styleWeight();
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            styleTag();
        }

        public void setGdtStyle(int gdtStyle) {
            // Unlike most setters in this class, it calls no helper. Its effect is still just the
            // assignment, the same as the others.
            this.gdtStyle = gdtStyle;
        }

        public void setKs(int ks) {
            this.ks = ks;
            styleWeight();
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            styleWeight();
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            styleTag();
        }

        public void setOw(int ow) {
            this.ow = ow;
            styleWeight();
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            styleStamp(-8635630491183311562L);
        }

        public void setTo(int to) {
            this.to = to;
            styleWeight();
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            styleWeight();
        }
    }

    /**
     * One int per key (csj, dk, gdt, ks, official, ow, to), plus a type and an int array. The same
     * class serves both for the model's priority list and for the single priority2020 object
     * inside each PositionBean.
     */
    public class PriorityBean {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        private int official;
        private int ow;
        private int to;
        private int type;
        /**
         * Defaults to null, since setNewPriority is the only place that sets it. The array is
         * shared with whoever passed it in.
         */
        private int[] newPriority;

        /**
         * The flag is not read, and the result is the same float for true and false.
         */
        public static float priorityWeight(boolean flag) {
            return 0.23370409f;
        }

        /**
         * All four arguments are ignored and the same int is returned. setGdt, setOfficial and
         * setType call the similar priorityIndex instead, not this method.
         */
        public static int priorityCode(float scale, long seed, float weight, String tag) {
            return -1698936970;
        }

        /**
         * Returns one fixed int for any arguments. The three setters that call it pass different
         * values but get the same result and discard it.
         */
        public static int priorityIndex(int first, String tag, int second, boolean flag) {
            return 1676559905;
        }

        public int getCsj() {
            return this.csj;
        }

        public int getDk() {
            return this.dk;
        }

        public int getGdt() {
            return this.gdt;
        }

        public int getKs() {
            return this.ks;
        }

        public int[] getNewPriority() {
            return this.newPriority;
        }

        public int getOfficial() {
            return this.official;
        }

        public int getOw() {
            return this.ow;
        }

        public int getTo() {
            return this.to;
        }

        public int getType() {
            return this.type;
        }

        /**
         * Empty body, so calls to it have no effect on any state.
         */
        public static void noteValues(int first, float weight, int second) {
        }

        /**
         * Does nothing with the key. setKs calls it purely as a statement after storing ks.
         */
        public static void noteKey(String key) {
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            priorityIndex(-1158158095, "ehwyx", 1372386901, true);
        }

        public void setKs(int ks) {
            this.ks = ks;
            noteKey("xdbgs");
        }

        /**
         * No copy is made, so writing newPriority[0] = 5 through the caller's array afterwards
         * also changes what getNewPriority returns. A null or zero-length array is accepted as is.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            priorityWeight(true);
        }

        public void setOfficial(int official) {
            this.official = official;
            priorityIndex(-66372503, "yxuvpm", -1812639381, false);
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public void setTo(int to) {
            this.to = to;
            priorityWeight(true);
        }

        /**
         * Stores the type and calls priorityIndex, whose constant result is discarded. Any int,
         * including negatives, is kept.
         */
        public void setType(int type) {
            this.type = type;
            priorityIndex(104612335, "lyms", 1953229011, false);
        }
    }

    /**
     * The only static nested type here, so it holds no link to an enclosing response. It pairs a
     * slot string with an int render type for seven formats: banner, feed, fullscreen,
     * interaction, interactionfull, reward and splash.
     */
    public static class PlatformBean {
        /**
         * Plain string with no length or format check. It sits alongside id and channel as the
         * three identifying strings of a platform entry.
         */
        private String appKey;
        private String banner;
        private int bannerRenderType;
        private String channel;
        private String feed;
        private int feedRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String id;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;

        /**
         * Returns the same double for every seed. The render-type setters call it and ignore the
         * value.
         */
        public static double renderWeight(long seed) {
            return 0.9941566836007071d;
        }

        /**
         * Ignores its key, count, ratio and tag and always yields one int. setAppKey and
         * setInteraction call it without using the result.
         */
        public static int platformCode(String key, int count, double ratio, String tag) {
            return -1642716876;
        }

        /**
         * Returns the same string whatever seed and weight are passed.
         */
        public static String slotTag(long seed, float weight) {
            return "bpshdbq";
        }

        /**
         * Both true and false give the same long. setChannel passes true and setFeed passes false,
         * with no difference in outcome.
         */
        public static long channelStamp(boolean flag) {
            return 8135763167266689183L;
        }

        public String getAppKey() {
            return this.appKey;
        }

        public String getBanner() {
            return this.banner;
        }

        public int getBannerRenderType() {
            return this.bannerRenderType;
        }

        public String getChannel() {
            return this.channel;
        }

        public String getFeed() {
            return this.feed;
        }

        public int getFeedRenderType() {
            return this.feedRenderType;
        }

        public String getFullscreen() {
            return this.fullscreen;
        }

        public int getFullscreenRenderType() {
            return this.fullscreenRenderType;
        }

        public String getId() {
            return this.id;
        }

        public String getInteraction() {
            return this.interaction;
        }

        public int getInteractionRenderType() {
            return this.interactionRenderType;
        }

        public String getInteractionfull() {
            return this.interactionfull;
        }

        public int getInteractionfullRenderType() {
            return this.interactionfullRenderType;
        }

        public String getReward() {
            return this.reward;
        }

        public int getRewardRenderType() {
            return this.rewardRenderType;
        }

        public String getSplash() {
            return this.splash;
        }

        public int getSplashRenderType() {
            return this.splashRenderType;
        }

        /**
         * Empty body. The three setters that call it change nothing beyond their own field.
         */
        public static void noteSlot(float weight, String tag, double ratio, int count) {
        }

        /**
         * Stores the key and then calls platformCode, whose constant result is dropped.
         */
        public void setAppKey(String appKey) {
            this.appKey = appKey;
            platformCode("jnw", 254795692, 0.43210633672703147d, "jxy");
        }

        public void setBanner(String banner) {
            this.banner = banner;
            slotTag(-2058456527559527544L, 0.08054811f);
        }

        /**
         * The parameter is named renderType in all seven render-type setters of this class. Each
         * stores it into its own format's field with no range check, so 0, negative and large
         * values are all kept.
         */
        public void setBannerRenderType(int renderType) {
            this.bannerRenderType = renderType;
            renderWeight(-7422321089780904575L);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            channelStamp(true);
        }

        public void setFeed(String feed) {
            this.feed = feed;
            channelStamp(false);
        }

        public void setFeedRenderType(int renderType) {
            this.feedRenderType = renderType;
            renderWeight(4452726423791119252L);
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public void setFullscreenRenderType(int renderType) {
            this.fullscreenRenderType = renderType;
            slotTag(1794862148193201925L, 0.79985845f);
        }

        /**
         * Assigns id and then calls the empty noteSlot, so the id field is the only change.
         */
        public void setId(String id) {
            this.id = id;
            noteSlot(0.020829558f, "iroax", 0.15261664864063917d, -303809708);
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            platformCode("cgnmua", -723049234, 0.1936623074628968d, "kfqjqk");
        }

        public void setInteractionRenderType(int renderType) {
            this.interactionRenderType = renderType;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public void setInteractionfullRenderType(int renderType) {
            this.interactionfullRenderType = renderType;
            renderWeight(-9193088763108248952L);
        }

        public void setReward(String reward) {
            this.reward = reward;
            slotTag(9094785534101773372L, 0.015109122f);
        }

        public void setRewardRenderType(int renderType) {
            this.rewardRenderType = renderType;
            noteSlot(0.15969563f, "ybhvuavx", 0.1352268957932471d, -49984537);
        }

        public void setSplash(String splash) {
            this.splash = splash;
            noteSlot(0.48514867f, "mxfoa", 0.9357368502384902d, -800127223);
        }

        public void setSplashRenderType(int renderType) {
            this.splashRenderType = renderType;
        }
    }

    /**
     * Describes one ad position. It holds a string slot per key csj, dk, gdt, ks, official and ow,
     * and render types for every key except dk. Two further string slots, csj_un and top_un, each
     * come with an int enable value, and the position embeds an Originalities and a PriorityBean.
     */
    public class PositionBean {
        private String boardName;
        private String boardToken;
        private int cache;
        private String code;
        private String csj;
        private int csjRenderType;
        private String csj_un;
        /**
         * An int here, unlike the UnitedEnable object of the same name on AdConfigModel. The two
         * fields are separate and never synchronised by this code.
         */
        private int csj_unEnable;
        private String desc;
        private String dk;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String official;
        private int officialRenderType;
        /**
         * Null until setOriginalities is called. Callers reading getOriginalities().getCsj() must
         * allow for that.
         */
        private Originalities originalities;
        private String ow;
        private int owRenderType;
        /**
         * A single PriorityBean per position, separate from AdConfigModel's priority list. The
         * same object may appear in both if the caller passes it to both.
         */
        private PriorityBean priority2020;
        private String top_un;
        private int top_unEnable;
        private int type;

        public String getBoardName() {
            return this.boardName;
        }

        public String getBoardToken() {
            return this.boardToken;
        }

        public int getCache() {
            return this.cache;
        }

        public String getCode() {
            return this.code;
        }

        public String getCsj() {
            return this.csj;
        }

        public int getCsjRenderType() {
            return this.csjRenderType;
        }

        public String getCsj_un() {
            return this.csj_un;
        }

        public int getCsj_unEnable() {
            return this.csj_unEnable;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getDk() {
            return this.dk;
        }

        public String getGdt() {
            return this.gdt;
        }

        public int getGdtRenderType() {
            return this.gdtRenderType;
        }

        public String getKs() {
            return this.ks;
        }

        public int getKsRenderType() {
            return this.ksRenderType;
        }

        public String getOfficial() {
            return this.official;
        }

        public int getOfficialRenderType() {
            return this.officialRenderType;
        }

        public Originalities getOriginalities() {
            return this.originalities;
        }

        public String getOw() {
            return this.ow;
        }

        public int getOwRenderType() {
            return this.owRenderType;
        }

        public PriorityBean getPriority2020() {
            return this.priority2020;
        }

        public String getTop_un() {
            return this.top_un;
        }

        public int getTop_unEnable() {
            return this.top_unEnable;
        }

        public int getType() {
            return this.type;
        }

        /**
         * Takes no input and always returns true. The setters that call it ignore the answer, so
         * it never blocks a value from being stored.
         */
        public static boolean isPositionValid() {
            return true;
        }

        /**
         * Empty body. The seed argument has no effect, and neither do the setters' calls to it
         * beyond their assignments.
         */
        public static void noteStamp(long seed) {
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            isPositionValid();
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public void setCode(String code) {
            this.code = code;
            isPositionValid();
        }

        public void setCsj(String csj) {
            this.csj = csj;
            isPositionValid();
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            noteStamp(2228079475115585486L);
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            noteStamp(7665021221798068647L);
        }

        public void setDk(String dk) {
            this.dk = dk;
            isPositionValid();
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            isPositionValid();
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            isPositionValid();
        }

        public void setKs(String ks) {
            this.ks = ks;
            noteStamp(-3086762161830721240L);
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            isPositionValid();
        }

        public void setOfficial(String official) {
            this.official = official;
            isPositionValid();
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            noteStamp(6763487630861735281L);
        }

        /**
         * Keeps the caller's Originalities object, so later setter calls on that object change
         * what this position reports.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            noteStamp(6964619436029411041L);
        }

        public void setOw(String ow) {
            this.ow = ow;
            isPositionValid();
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            isPositionValid();
        }

        /**
         * Stores the reference only, with no copy, and calls no helper. Passing null clears the
         * embedded priority.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            noteStamp(-8788044203472587779L);
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            noteStamp(7631106149698392437L);
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Seven int enable values, one for each format that PlatformBean lists, plus a
     * splashBottomCode string. AdConfigModel holds two independent instances of it, csj_unEnable
     * and top_unEnable.
     */
    public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        /**
         * Null until setSplashBottomCode runs. It is the only string field in the class.
         */
        private String splashBottomCode;
        private int splashEnable;

        /**
         * Empty and stateless. Its calls from the enable setters leave only the assigned field
         * changed.
         */
        public static void refreshEnable() {
        }

        /**
         * Returns false for every combination of arguments. setSplashBottomCode calls it and
         * ignores the answer, so the code is stored either way.
         */
        public static boolean checkSplashCode(long seed, float weight, int count, long salt) {
            return false;
        }

        /**
         * Returns one fixed long regardless of its four arguments.
         */
        public static long enableStamp(double ratio, double weight, String tag, long seed) {
            return 6836403821704801454L;
        }

        public int getBannerEnable() {
            return this.bannerEnable;
        }

        public int getFeedEnable() {
            return this.feedEnable;
        }

        public int getFullscreenEnable() {
            return this.fullscreenEnable;
        }

        public int getInteractionEnable() {
            return this.interactionEnable;
        }

        public int getInteractionfullEnable() {
            return this.interactionfullEnable;
        }

        public int getRewardEnable() {
            return this.rewardEnable;
        }

        public String getSplashBottomCode() {
            return this.splashBottomCode;
        }

        public int getSplashEnable() {
            return this.splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            refreshEnable();
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            refreshEnable();
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            enableStamp(0.944891415391601d, 0.18274032874063517d, "xjdkftvc", -6151629330372367650L);
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            refreshEnable();
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            enableStamp(0.7424512735578113d, 0.6790547382689378d, "dtxx", -8137985616007875007L);
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            refreshEnable();
        }

        /**
         * Any string is stored, including null or empty, because the false result of
         * checkSplashCode is not used.
         */
        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            checkSplashCode(-4142405321765956374L, 0.54858875f, -119028581, -4829479850661727811L);
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            refreshEnable();
        }
    }

    /**
     * Returns true for any arguments. For example, isConfigValid(0, -1, false) and
     * isConfigValid(5, 5, true) both give true.
     */
    public static boolean isConfigValid(int first, int second, boolean flag) {
        return true;
    }

    /**
     * Returns the model field directly, so changes made through the returned AdConfigModel's
     * setters are visible to every holder of this response.
     */
    public AdConfigModel getModel() {
        return this.model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
