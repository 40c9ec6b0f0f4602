package app.web;

import plib.core.common.bean.WebConfig;

/**
 * An H5 page to open through PageNavigator.openWebPage: its URL, title bar and the activity that
 * shows it (the app's H5 page when none is set).
 */
public class WebPageBuilder {
    private String url;
    private String title;
    private String color;
    private boolean titleVisible = true;
    private boolean shareVisible;
    private Class activityClass;

    public WebPageBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebPageBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebPageBuilder setColor(String color) {
        this.color = color;
        return this;
    }

    public WebPageBuilder setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        return this;
    }

    public WebPageBuilder setShareVisible(boolean shareVisible) {
        this.shareVisible = shareVisible;
        return this;
    }

    public WebPageBuilder setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The page settings as the page activities read them (extra "ext_webView_pageconfig").
     */
    public WebConfig toWebConfig() {
        return new WebConfig().setUrl(url).setTitle(title).setStatusBarColor(color)
                .setToolbarBgColor(color).setTransparentStatusbar(!titleVisible)
                .setSelfActivity(activityClass);
    }
}
