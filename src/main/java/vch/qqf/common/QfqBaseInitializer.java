package vch.qqf.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Start-up steps that wait for the user's privacy consent or for the SDK info. A step subclasses
 * this, overrides the hook it waits for and is registered; the app calls notifyPrivacyConfirm and
 * notifySdkInitSuccess when those points are reached. A step registered later is told at once of
 * what already happened.
 */
public abstract class QfqBaseInitializer {
    private static final List<QfqBaseInitializer> INITIALIZERS = new CopyOnWriteArrayList<>();
    private static volatile boolean privacyConfirmed;
    private static volatile QfqSdkInfo sdkInfo;

    public static void register(QfqBaseInitializer initializer) {
        if (initializer == null || INITIALIZERS.contains(initializer)) {
            return;
        }
        INITIALIZERS.add(initializer);
        if (privacyConfirmed) {
            initializer.onPrivacyConfirm();
        }
        QfqSdkInfo info = sdkInfo;
        if (info != null) {
            initializer.onSdkInitSuccess(info);
        }
    }

    /**
     * The user has agreed to the privacy terms. Steps are told once per process.
     */
    public static void notifyPrivacyConfirm() {
        synchronized (INITIALIZERS) {
            if (privacyConfirmed) {
                return;
            }
            privacyConfirmed = true;
        }
        for (QfqBaseInitializer initializer : INITIALIZERS) {
            initializer.onPrivacyConfirm();
        }
    }

    /**
     * The SDK info with the app's loaders is ready; it becomes the library's current info.
     */
    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        sdkInfo = info;
        QfqService.getInstance().setSdkInfo(info);
        for (QfqBaseInitializer initializer : INITIALIZERS) {
            initializer.onSdkInitSuccess(info);
        }
    }

    public void onPrivacyConfirm() {
    }

    public void onSdkInitSuccess(QfqSdkInfo info) {
    }
}
