package ads.feed.binding;

/**
 * 广告回调接口
 */
public abstract interface AdResponseCallback {
	/**
	 * 广告响应回调
	 */
	void onResponse(boolean success);

	/**
	 * 广告显示回调
	 */
	void onAdShow();
}
