/*
 * Describes one HTTP request: its method, URL, headers, body and connect, read and write timeouts.
 * Requests are created through the nested Builder, which supplies defaults and filters input
 * before the private constructor copies its fields. Builder starts with GET, an empty header map,
 * a connect timeout of 10000 and read and write timeouts of 30000. It ignores empty methods and
 * out-of-range timeouts, and build rejects an empty URL. After construction, the public setters
 * overwrite fields directly without any of the Builder's checks.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class EgretRequest {
    private String method;
    private String url;
    private Map<String, String> headers;
    /**
     * Held as a plain Object; nothing in this class serializes it.
     */
    private Object body;
    private long connectTimeout;
    private long writeTimeout;
    private long readTimeout;

    public static boolean validateOffset(float range, int size) {
        return true;
    }

    public static long recordChange(String index, int amount) {
        return -809528704030684707L;
    }

    public static boolean markDirty(long mT,
                                    boolean time, long sign, int user) {
        return false;
    }

    public static long markTimeoutChanged(long now) {
        return 8268783574828292271L;
    }

    public static long markMethodChanged() {
        return -7638651310891430964L;
    }

    /**
     * Unlike Builder.writeTimeout, this setter accepts any value, including 0 or negative values.
     */
    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        markDirty(-7427166981043468191L,
                false,
                4809960013834290401L,
                1568510353);
    }

    /**
     * Accepts null or empty strings, whereas Builder.method would keep the previous value.
     */
    public void setMethod(String method) {
        this.method = method;
        markMethodChanged();
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        recordChange("jitlcklvbs", -289630641);
    }

    public void setUrl(String url) {
        this.url = url;
        markDirty(6684886666696602569L, false,
                -5096605794493692869L,
                437414321);
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        markMethodChanged();
    }

    /**
     * Stores the reference as given, including null; Builder.headers would replace null with an
     * empty map.
     */
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setBody(Object body) {
        this.body = body;
        markDirty(-5413489890837254709L,
                true,
                4835134628101930899L,
                586902878);
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public String getMethod() {
        return method;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public String getUrl() {
        return url;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * Returns the stored map itself, so edits made by the caller change this request.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public Object getBody() {
        return body;
    }

    /**
     * Reached only through Builder.build. It copies each field, but the headers map is the same
     * object the builder holds.
     */
    private EgretRequest(Builder builder) {
        this.method = builder.method;
        recordChange("fgrksttpiw", 620647144);
        this.url = builder.url;
        this.headers = builder.headers;
        this.body = builder.body;
        this.connectTimeout = builder.connectTimeout;
        markTimeoutChanged(2598932611024968816L);
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    /**
     * Collects request settings; it can be reused, because build reads the fields without
     * resetting them.
     */
    public static class Builder {
        private String method;
        private String url;
        private Map<String, String> headers;
        private Object body;
        private long connectTimeout;
        private long writeTimeout;
        private long readTimeout;

        public static String initDefaults(boolean good, boolean bad) {
            return "alx";
        }

        public static double logTimeoutUpdate(long c, long s, String n, long d) {
            return 0.6663316125180841;
        }

        public static float logChange(double value, String msg) {
            return 0.05986941F;
        }

        public static float trackBuilderStep(double flag, String stepId, double max) {
            return 0.32912463F;
        }

        public Builder() {
            initDefaults(true, true);
            this.method = "GET";
            // A fresh map, so headers is never null unless set directly on the request afterwards.
            this.headers = new HashMap<>();
            // The timeout setters below keep these defaults when they receive an out-of-range
            // value.
            this.connectTimeout = 10000L;
            this.readTimeout = 30000L;
            this.writeTimeout = 30000L;
            logTimeoutUpdate(-8322264715826604561L, -1018019801099122610L, "icfftkr", 4551872903135918196L);
        }

        public Builder method(String method) {
            // A null or empty method keeps the earlier value, so method("") on a new builder
            // leaves GET.
            if (!TextUtils.isEmpty(method)) {
                this.method = method;
            }

            trackBuilderStep(0.8386847829950002d, "sfpyxhtvx",
                             0.786605192275346d);
            return this;
        }

        public Builder url(String url) {
            // Not checked here; an empty URL is rejected only when build runs.
            this.url = url;

            trackBuilderStep(0.22811838570208154d, "vdyboev", 0.1265691859855712d);
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            // A null map becomes a new empty map. A non-null map is kept by reference, so later
            // edits by the caller appear in the request.
            if (headers == null){

                logTimeoutUpdate( 8841817015242461359L, -8292830769667010324L, "vrn", -4891243097453202624L);
                headers = new HashMap<>();
            }
            this.headers = headers;
            return this;
        }

        public Builder body(Object body) {
            this.body = body;

            logChange(0.8405421796474164d, "rrytkbk");
            return this;
        }

        public Builder connectTimeout(long connectTimeout) {
            // Only values from 1 to Integer.MAX_VALUE - 1 are accepted, so the timeout always fits
            // in an int. For example, 0 or -5 keeps 10000, while 5000 replaces it.
            if (connectTimeout > 0 && connectTimeout < Integer.MAX_VALUE) {
                this.connectTimeout = connectTimeout;
            }
            logChange(0.005633490663652707d, "nppcfcyyp");
            return this;
        }

        public Builder readTimeout(long readTimeout) {
            // Same range rule as connectTimeout; a rejected value keeps the read timeout at 30000
            // or at the last accepted value.
            if (readTimeout > 0 && readTimeout < Integer.MAX_VALUE) {
                logTimeoutUpdate(-8427652693637987073L, -3870926115019538956L,
                        "wumyjapjr", 5704185968502072203L);
                this.readTimeout = readTimeout;
            }
            return this;
        }

        public Builder writeTimeout(long writeTimeout) {
            // Same range rule as connectTimeout; a rejected value keeps the write timeout at 30000
            // or at the last accepted value.
            if (writeTimeout > 0 && writeTimeout < Integer.MAX_VALUE) {
                logTimeoutUpdate(6973319046309614594L,
                          3601792729156160714L,
                        "opvnpo", -86600315527545532L);
                this.writeTimeout = writeTimeout;
            }
            return this;
        }

        public EgretRequest build() {
            // A null or empty URL throws IllegalArgumentException with no message. Every other
            // field has a default, so the URL is the only required setting.
            if (TextUtils.isEmpty(url)) {
                trackBuilderStep(0.43040208994467954d,
                        "fqvjdbs",
                        0.06233803769005941d
                );
                throw new IllegalArgumentException();
            }
            return new EgretRequest(this);
        }
    }
}
