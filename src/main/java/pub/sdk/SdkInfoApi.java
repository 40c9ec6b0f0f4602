/*
 * SDK environment contract made only of queries: version, channel, token, device and region data,
 * config lookups by key, host resolution by alias, and state flags.
 */
package pub.sdk;

public interface SdkInfoApi extends BaseApi {

    String getSdkVersion();
    String getConfigValue(String key);
    String getChannel();
    String getToken();
    String getSignedValue(String key);
    String getRegion();
    String getDeviceId();
    long getStartTime();
    boolean isOverseas();
    boolean isDebug();
    int getTimeout();
    int getRetryLimit(int defaultVal);
    String resolveHost(String hostAlias);
    boolean isInitialized();

    @Override
    String getName();
}
