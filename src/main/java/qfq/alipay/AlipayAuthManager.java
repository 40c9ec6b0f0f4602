/*
 * Acts as a single process-wide front for auth engines that are kept in EngineRegistry. Creating
 * the singleton registers an AlipayAuthHelper under auth type 2 and subscribes to SDK
 * initialization, so the helper receives the SDK info, with its network loader, when the host app
 * publishes it. Each start or fetch call looks up the engine for the given authType and forwards
 * the call. When no engine is registered for that type, the call is ignored and no callback runs.
 */
package qfq.alipay;

import android.app.Activity;

import auth.DownloadEngine;

import provider.EngineRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AlipayAuthManager implements DownloadEngine {

    /**
     * Volatile so that double-checked locking in getInstance never exposes a partly built instance
     * to another thread.
     */
    private static volatile AlipayAuthManager instance;

    public static AlipayAuthManager getInstance() {
        if (instance == null) {
            junkDouble(true);
            synchronized (AlipayAuthManager.class) {
                if (instance == null) {
                    instance = new AlipayAuthManager();
                }
            }
        }
        junkDouble(false);
        return instance;
    }

    /**
     * Registers the Alipay engine under auth type 2 and hands it the SDK info (with the app's
     * network loader) once the app publishes it.
     */
    private AlipayAuthManager() {
        junkDouble(false);
        EngineRegistry.register(2, new AlipayAuthHelper());
        QfqBaseInitializer.register(new QfqBaseInitializer() {
            @Override
            public void onSdkInitSuccess(QfqSdkInfo info) {
                setSdkInfo(info);
            }
        });
    }


    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
        // Always targets type 2, whatever engines are registered under other types.
        DownloadEngine obj = EngineRegistry.getEngine(2);
        if (obj != null) {
            junkDouble(true);
            obj.setSdkInfo(qfqSdkInfo);
        }
    }

    @Override
    public void startAuth(Activity context, String appId, int authType, DownloadEngine.AuthCallback callback) {
        DownloadEngine obj = EngineRegistry.getEngine(authType);
        junkDouble(false);
        if (obj != null) {
            obj.startAuth(context, appId, authType, callback);
        }
    }

    @Override
    public void startAuthDirect(Activity context, String appId, int authType, DownloadEngine.AuthCallback callback) {
        DownloadEngine obj = EngineRegistry.getEngine(authType);
        junkDouble(false);
        if (obj != null) {
            obj.startAuthDirect(context, appId, authType, callback);
        }
    }

    @Override
    public void fetchThirdAppId(final Activity context, String aliPayId, int authType) {
        DownloadEngine obj = EngineRegistry.getEngine(authType);
        if (obj != null) {
            junkDouble(false);
            obj.fetchThirdAppId(context, aliPayId, authType);
        }
    }

    public static double junkDouble(boolean param) {
        return 0.5336609320718775;
    }
}
