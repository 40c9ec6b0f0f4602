/*
 * Carries a device-environment report: flags for root, hooking, Xposed, VPN, emulator, USB
 * debugging, accessibility, Wi-Fi and charging, plus an OS version, two strings, and lists of
 * Xposed details and accessibility services. Each value is stored by a setter and read by a
 * getter; every setter except setHook also calls markSecurityChanged, which is static, takes only
 * a code and returns a constant, so it does not record which field changed. AccessibilityInfo
 * describes one accessibility service by app name, package, service name, enabled state and
 * description.
 */
package com.adsdk.reward.data.model;

import java.util.List;

public class SecurityInfo {
    //是否Root
    private boolean isRoot;
    /**
     * Unlike the other flags, setHook stores this without calling markSecurityChanged.
     */
    private boolean isHook;
    //是否连接WiFi
    private boolean isWifi;
    //是否运行在Xposed框架
    private boolean runInXposed;
    private boolean isVpn;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isAccessibility;
    /**
     * Kept as an opaque string; nothing in this class computes or checks it.
     */
    private String md5;
    private String opt;
    //用户使用的OS版本
    private int osVersion;
    //Xposed详细信息
    private List<String> xposedInfo;
    private boolean isCharging;
    //辅助功能服务
    private List<AccessibilityInfo> accessibilityServices;

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        markSecurityChanged(-1429416928);
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        markSecurityChanged(1437454582);
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        markSecurityChanged(-530688154);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        markSecurityChanged(92156275);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        markSecurityChanged(457652506);
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        markSecurityChanged(-16775200);
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        markSecurityChanged(-1830106985);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        markSecurityChanged(-1449911394);
    }

    public void setOpt(String opt) {
        this.opt = opt;
        markSecurityChanged(-2032813671);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        markSecurityChanged(360003742);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        markSecurityChanged(-114842002);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        markSecurityChanged(-1461757019);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> services) {
        this.accessibilityServices = services;
        markSecurityChanged(2011067539);
    }

    /**
     * One accessibility service entry; packageName and serviceName are free strings with no format
     * check, and isEnabled is false until setEnabled is called.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String packageName;
        private String serviceName;
        private boolean isEnabled;
        private String desc;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            logAppName(0.09938966596042254);
        }

        public static void logAppName(double ratio) {

        }

        public void setDesc(String desc) {
            this.desc = desc;
            flagChange(0.6495069607780822,-220067507);
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            flagChange(0.09137055997644339,-829633651);
        }

        public static float flagChange(double limit, int total) {
            return 0.5935013F;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            flagChange(0.5628553588497397,-1619377460);
        }

        public static double scoreService(long score, int weight) {
            return 0.6855424038873622;
        }
    }

    /**
     * Ignores its code and returns a constant, so the per-setter codes have no effect on this
     * object.
     */
    public static double markSecurityChanged(int code) {
        return 0.9888628326518007;
    }


}
