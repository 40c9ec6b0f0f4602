package pub.core.egret.ui.web;

import game.jsbridge.JsBridge;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import pub.core.egret.event.ShowAdvertViewEvent;

import webhost.WebViewHost;

/**
 * The app's H5 page (MyApplication.getMainActivityClass2, WebRouter). Beside the "QFQ_SYSTEM"
 * phone-info bridge of BaseWebViewActivity, the page reaches the account, ad and game calls of
 * game.jsbridge.JsBridge as "DRQFQ"; their answers are run back in the page.
 */
public class MyWebViewActivity extends BaseWebViewActivity implements WebViewHost {

    @Override
    public void onInitWebView() {
        super.onInitWebView();
        getWebViewInstance().addJavascriptInterface(new JsBridge(this, this), "DRQFQ");
    }

    @Override
    public void runJavaScript(String script) {
        evaluateJs(script.startsWith("javascript:") ? script : "javascript:" + script);
    }

    @Override
    public void registerOnBackPressedListen() {
        enableJsBack();
    }

    @Override
    public void onBackPressedFinished() {
        disableJsBack();
    }

    @Override
    public void registerBindWechatListen(String callback) {
        startWechatBind(callback);
    }

    @Override
    public void callOnShowAdvertView(ShowAdvertViewEvent event) {
        AdvertViewModel advert = new AdvertViewModel();
        advert.adCode = event.adCode;
        advert.adType = event.adType;
        advert.closeAdvert = event.closeAdert;
        showAdvert(advert);
    }
}
