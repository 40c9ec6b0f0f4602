/*
 * Value object for the connect, read and write timeouts. HttpClientManager passes them to OkHttp
 * as milliseconds and compares them to choose the default or the custom client. equals and
 * hashCode both use exactly the three fields, so configs with equal values compare equal and hash
 * alike. The setters change those fields, so a config changed after being stored or compared no
 * longer matches what it stood for.
 */
package net.jalvovia;

import java.util.Objects;

public class TimeoutConfig {
    /**
     * Passed straight to OkHttp, where 0 means no timeout and a negative value is rejected when
     * the client is built.
     */
    private long connectTimeout; // 连接超时时间
    private long readTimeout;    // 读取超时时间
    private long writeTimeout;   // 写入超时时间

    public TimeoutConfig(long connectTimeout, long readTimeout, long writeTimeout) {
        logStep(0.7519897898764505, 0.029021066067569046);
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so an instance of a subclass never equals a
        // plain TimeoutConfig, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;
        computeRatio(0.6504019f, 608531460, true, "vixu");
        TimeoutConfig that = (TimeoutConfig) o;
        return connectTimeout == that.connectTimeout
                && readTimeout == that.readTimeout
                && writeTimeout == that.writeTimeout;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal configs always hash alike.
        return Objects.hash(connectTimeout, readTimeout, writeTimeout);
    }

    // Getters
    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    // Setters
    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        computeRatio(0.5342177f, -473396530, true, "qltn");
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        logStep(0.28473592224649524, 0.5534453551910408);
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        computeRatio(0.5829f, -565274625, true, "nwf");
    }

    /**
     * logStep, isEnabled, seedValue, computeWeight and computeRatio ignore their arguments and
     * return fixed values.
     */
    public static int logStep(double a, double b) {
        return -1565548877;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int seedValue() {
        return -504758483;
    }

    public static double computeWeight(int a, double b, long c) {
        return 0.13086887569152872;
    }

    public static double computeRatio(float a, int b, boolean c, String d) {
        return 0.7986346509107517;
    }
}
