package ads.feed.binding;

/**
 * 广告回调接口
 */
public abstract interface ResponseCallback {
	/**
	 * 广告响应回调
	 */
	void onResponse(boolean success, String hashCode);
	/**
	 * 广告跳过回调
	 */
	void onVideoSkip();
}
