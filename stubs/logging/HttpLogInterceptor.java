package logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the HTTP logging interceptor library the game client uses (not served on Maven
 * Central): adds the configured headers to every request and logs each request and response at
 * the configured level under the configured tags.
 */
public class HttpLogInterceptor implements Interceptor {
    private final Builder builder;

    private HttpLogInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        if (builder.level == LogLevel.NONE) {
            return chain.proceed(request);
        }
        Log.println(builder.logType, builder.tag, builder.requestTag + ": " + request.method() + " " + request.url()
                + (builder.level.compareTo(LogLevel.HEADERS) >= 0 ? "\n" + request.headers() : ""));
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1000000;
        String body = builder.level == LogLevel.BODY && response.body() != null ? "\n" + response.peekBody(64 * 1024).string() : "";
        Log.println(builder.logType, builder.tag, builder.responseTag + ": " + response.code() + " " + request.url() + " (" + ms + " ms)" + body);
        return response;
    }

    public static class Builder {
        private LogLevel level = LogLevel.BASIC;
        private int logType = Log.INFO;
        private String tag = "HttpLog";
        private String requestTag = "Request";
        private String responseTag = "Response";
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder setLevel(LogLevel level) {
            this.level = level;
            return this;
        }

        /** An android.util.Log priority, e.g. 4 for INFO. */
        public Builder setLogType(int logType) {
            this.logType = logType;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setRequestTag(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        public Builder setResponseTag(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            if (name != null && value != null) {
                headers.put(name, value);
            }
            return this;
        }

        public HttpLogInterceptor build() {
            return new HttpLogInterceptor(this);
        }
    }
}
