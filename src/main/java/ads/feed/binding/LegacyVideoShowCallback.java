package ads.feed.binding;

/**
 * 广告显示、播放回调事件接口
 */
@Deprecated
public interface LegacyVideoShowCallback extends VideoShowCallback {
}
