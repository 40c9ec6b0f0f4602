/*
 * Exposes phone information and battery-callback registration to page JavaScript, for a bridge
 * built on either an activity or a fragment host. getPhoneInfo serializes the system phone info to
 * JSON only while isActivityGone reports the host alive, and returns null otherwise.
 * registerBatteryCallback passes a new, non-empty JavaScript function name to the
 * PhoneInfoListener on the activity's UI thread through invokeWithActivity. It remembers that name
 * so that registering the same name again is ignored.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

import qlib.core.system.QfqSystemManager;

import fragment.FragmentBridgeHost;

import webhost.PhoneInfoListener;

import webview.BaseJsBridge;

import vch.qqf.common.utils.QfqStringUtil;

public class PhoneInfoBridge extends BaseJsBridge {
    private PhoneInfoListener phoneInfoHost;
    /**
     * Name of the last battery callback passed to the host; compared by registerBatteryCallback to
     * drop repeats.
     */
    private String lastBatteryCallback;
    private final String tag = PhoneInfoBridge.class.getSimpleName();

    public PhoneInfoBridge(BaseWebViewActivity a, PhoneInfoListener host) {
        super(a);
        phoneInfoHost = host;
    }

    public PhoneInfoBridge(FragmentBridgeHost hostFrag, PhoneInfoListener host) {
        super(hostFrag.getActivity(), hostFrag);
        phoneInfoHost = host;
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        String phoneInfo = null;
        if (!isActivityGone()) {
            phoneInfo = QfqStringUtil.toJson(QfqSystemManager.getInstance().getPhoneInfo(this.getContext()));
        }
        return phoneInfo;
    }

    @JavascriptInterface
    public void registerBatteryCallback(final String funName) {
        String tag = "registerBatteryCallback:[" + funName + "]";
        // Empty names and the name already registered are skipped, so registering "onBattery"
        // twice notifies the host once.
        if (!TextUtils.isEmpty(funName) && !funName.equals(lastBatteryCallback)) {
            this.invokeWithActivity(activity -> updateBatteryCallback(funName, activity));
        }
    }

    /**
     * The name is stored even when no listener is set, so a later repeat is still ignored.
     */
    private void updateBatteryCallback(String funName, Activity activity) {
            this.lastBatteryCallback = funName;
            if (phoneInfoHost != null) {
                phoneInfoHost.onRegisterBatteryListener(lastBatteryCallback);
            }
    }

    /**
     * activity是否非法,不能展示
     */
    public boolean isActivityGone() {
        // A held fragment takes precedence, and then its attachment and its activity's state
        // decide; otherwise the activity reference alone decides, and a cleared reference counts
        // as gone.
        if (fragmentRef.get() != null) {
            return (fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing());
        } else {
            return activityRef.get() == null
                    || activityRef.get().isFinishing()
                    || activityRef.get().isDestroyed();
        }

    }

    public Context getContext() {
        // Uses the fragment's context when a fragment is held; otherwise the activity's
        // application context, which requires the activity reference to still be set.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            return activityRef.get().getApplicationContext();
        }
    }
}
