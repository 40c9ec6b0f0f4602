package app.network;

import okhttp3.HttpUrl;

/**
 * The app's server address, one setting: the system property {@code promotion.baseUrl}
 * (default {@code http://localhost:8800/}). The tree names no real host; the hosts in
 * UrlConfig and WebRouter are placeholders, so every server call keeps its path and is sent to
 * this address.
 */
public final class BaseUrls {
    public static final String PROPERTY = "promotion.baseUrl";
    private static final String DEFAULT_URL = "http://localhost:8800/";

    private BaseUrls() {
    }

    public static String getBaseUrl() {
        String url = System.getProperty(PROPERTY, DEFAULT_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Points a server URL at the base URL's scheme, host and port, keeping its path and query.
     * A URL that is not http(s) is returned unchanged.
     */
    public static String toServer(String url) {
        HttpUrl target = HttpUrl.parse(url);
        HttpUrl base = HttpUrl.parse(getBaseUrl());
        if (target == null || base == null) {
            return url;
        }
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }
}
