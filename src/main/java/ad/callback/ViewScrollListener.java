package ad.callback;

/**
 * Listener for the background of a native ad layout (see ui.drawable.NativeAdView).
 */
public interface ViewScrollListener {
}
