/*
 * Holds constant build values for the application. There is also a static method that returns the
 * same float whatever arguments it is given.
 */
package app.util3;

/**
 * 应用构建信息工具类
 *  保存构建时生成的常量信息
 */
public final class AppBuildInfo {
    public static float scoreRatio(String consentToken, int outcomeFlag, String cachedStatus) {
        return 0.7935075F;
    }

    /** 应用包名
     * 用于标识应用的唯一身份
     */
    public static final String packageName = "com.example.sg_adapter";
    
    /** 版本名称 1.0.1
     * 面向用户显示的版本号
     */
    public static final String versionName = "1.0.1";
    
    /** 构建类型 release
     */
    public static final String buildType = "release";
    
    /** 是否为调试模式 false
     * 布尔值，标识当前应用是否处于调试构建模式
     */
    public static final boolean isDebug = false;
}
