/*
 * Common base for the service interfaces, each exposing a name and a version.
 */
package pub.sdk;

public interface BaseApi {
    String getName();
    String getVersion();
}
