/*
 * Holds the parameters of one ad request together with display settings, as a mutable object whose
 * setters return the same instance so calls can be chained. The constructor fixes the defaults
 * (enabled, vertical, showDetail and closeable true, priority -1, mode 2), and every other field
 * starts at zero, false or null until set. configure and reset overwrite several fields at once,
 * so calling them after individual setters replaces closeable, description and extraInfo. Nothing
 * here validates values; they are stored and returned as given.
 */
package ads.feed.binding;

import android.view.ViewGroup;

import com.adsdk.reward.data.model.RewardAdParams;

/**
 * 用于配置广告请求参数、前端广告展示控制参数、前端广告展示样式
 */
public class AdRequestConfig {

    /**
     * 代码位
     **/
    private String placementId;
    /**
     * 是否已通过configure配置
     */
    private boolean configured;
    /**
     * 信息流的展示模式，默认2
     */
    private int mode;
    /**
     * 信息流样式
     */
    private int layoutType;
    /**
     * 用于构造广告样式与控件尺寸
     */
    private int width;
    /**
     * Stored exactly as passed to setHeight; stays 0 until set, with no range check.
     */
    private int height;
    /**
     * 容器
     */
    private ViewGroup container;
    /**
     * 重试次数
     */
    private int retryCount;
    /**
     * 视频时长
     */
    private int videoDuration;
    /**
     * 是否自动播放
     */
    private boolean autoPlay;
    /**
     * 是否展示打开按钮 默认true
     */
    private boolean showDetail;
    /**
     * 是否可以关闭
     */
    private boolean closeable;
    /**
     * Set through setScene and read through getScene, with no other use in this class.
     */
    private String scene;
    /**
     * Both stay null until their setters run; each has its own getter and setter.
     */
    private String userId, subTag;
    /**
     * 视频声音
     */
    private boolean muted;
    /**
     * 描述
     */
    private String description;
    /**
     * 广告权重
     */
    private int priority;
    /**
     * Starts true in the constructor, so a fresh config is enabled until setEnabled(false) is
     * called.
     */
    private boolean enabled;
    /**
     * 一次性请求广告数量
     */
    private int count;
    /**
     * 分类
     */
    private String position;
    /**
     * 附加信息
     */
    private String extraInfo;
    /**
     * 是否预缓存视频广告
     */
    private boolean preload;
    private String subtitle;
    /**
     * Kept separate from placementId; neither setter touches the other field.
     */
    private String slotId;
    //是否是全屏模式广告
    private boolean fullScreen;
    //视频方向 横 竖 是否竖屏播放视频
    private boolean vertical;

    /**
     * Only the fields assigned here differ from Java defaults; count, retryCount, width, height
     * and layoutType start at 0.
     */
    public AdRequestConfig() {
        enabled = true;
        // getPriority returns -1 until setPriority runs, a value distinct from an explicit 0.
        priority = -1;
        mode = 2;
        //默认为竖屏视频
        vertical = true;
        showDetail = true;
        closeable = true;
    }


    public AdRequestConfig setHeight(int height) {
        this.height = height;
        return this;
    }

    public AdRequestConfig setWidth(int width) {
        this.width = width;
        return this;
    }

    public AdRequestConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdRequestConfig setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public int getMode() {
        return mode;
    }

    public AdRequestConfig setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Stores the reference as given, so later changes to that ViewGroup are seen through
     * getContainer.
     */
    public AdRequestConfig setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * No bounds check: a negative count is stored and returned unchanged.
     */
    public AdRequestConfig setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public AdRequestConfig setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
        return this;
    }

    public boolean getCloseable() {
        return closeable;
    }

    public AdRequestConfig setCloseable(boolean closeable) {
        this.closeable = closeable;
        return this;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public AdRequestConfig setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        return this;
    }

    /**
     * Boolean overload maps true to 5 and false to 4, replacing any value set by the int overload;
     * whichever call runs last wins.
     */
    public AdRequestConfig setLayoutType(boolean landscape) {
        this.layoutType = landscape ? 5 : 4;
        return this;
    }

    public AdRequestConfig setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public AdRequestConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public boolean getMuted() {
        return muted;
    }

    public AdRequestConfig setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public AdRequestConfig setDescription(String description) {
        this.description = description;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public AdRequestConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public AdRequestConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public int getCount() {
        return count;
    }

    public AdRequestConfig setCount(int count) {
        this.count = count;
        return this;
    }

    public String getPosition() {
        return position;
    }

    public AdRequestConfig setPosition(String position) {
        this.position = position;
        return this;
    }

    /**
     * 标记为已配置并设为不可关闭，同时设置描述与附加信息
     *
     * @param adTitle 广告标题
     * @param adDesc  广告描述
     */
    public AdRequestConfig configure(String adTitle, String adDesc) {
        // Forces closeable to false even after setCloseable(true); a later setCloseable call can
        // turn it back on.
        this.closeable = false;
        this.configured = true;
        // The title goes into description and the second argument into extraInfo, overwriting
        // values from setDescription and setExtraInfo.
        this.description = adTitle;
        this.extraInfo = adDesc;
        return this;
    }

    public boolean getConfigured() {
        return configured;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public AdRequestConfig setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public boolean getPreload() {
        return preload;
    }

    public AdRequestConfig setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public boolean getShowDetail() {
        return showDetail;
    }

    public AdRequestConfig setShowDetail(boolean detail) {
        this.showDetail = detail;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AdRequestConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean getAutoPlay() {
        return autoPlay;
    }

    public String getScene() {
        return scene;
    }

    public String getSubTag() {
        return subTag;
    }

    public AdRequestConfig setSubTag(String subTag) {
        this.subTag = subTag;
        return this;
    }

    public String getSlotId() {
        return slotId;
    }

    public AdRequestConfig setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    /**
     * 视频方向 默认为竖屏
     */
    public int getVideoOrientation() {
        // With the default vertical=true this yields the vertical constant; setVertical(false)
        // switches it to the horizontal one.
        return vertical ? RewardAdParams.VIDEO_ORIENTATION_VERTICAL : RewardAdParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean getVertical() {
        return vertical;
    }

    /**
     * 是否为竖屏视频，默认为true竖屏，false为横屏播放
     */
    public AdRequestConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public AdRequestConfig setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public boolean getFullScreen() {
        return fullScreen;
    }

    public AdRequestConfig reset() {
        // Delegates to configure with two nulls: description and extraInfo become null, configured
        // becomes true and closeable false, and every other field keeps its value.
        return configure(null, null);
    }

    /**
     * Ignores the flag and returns the same float on every call, as baseRatio does with no
     * argument.
     */
    public static float ratioOf(boolean flag) {
        return 0.045295715F;
    }

    public static float baseRatio() {
        return 0.15266061F;
    }

    /**
     * Empty bodies: mark and trace have no effect for any arguments.
     */
    public static void mark(long stamp, double value) {
    }

    public static void trace(String key, String tag, int code, float weight) {
    }

    /**
     * Returns one fixed int regardless of the three arguments.
     */
    public static int codeOf(int code, double value, long stamp) {
        return -645911430;
    }
}
