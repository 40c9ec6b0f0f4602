package fragment;

import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebView;

/**
 * A tab fragment that holds a page: the main screen sends back presses into the page first.
 */
public abstract class FragmentBridgeHost extends Fragment {
    public abstract WebView getWebView();

    public abstract boolean handleBackPressed();
}
