/*
 * Singleton that loads the daily withdraw list from a web endpoint, checks whether the current
 * day's entry may be withdrawn, and opens DayWithdrawDialog with the list attached.
 * fetchWithdrawList stores the response in withdrawListModel and reports through a KeyValueStore
 * callback; withdraw and openWithdrawPage then read that field to build the intent. Listeners
 * passed to withdraw are held until notifyListeners reports to each one and drops it. A separate
 * LiveData carries a boolean status to lifecycle-bound observers, and the ad rule is read once
 * from an asset and cached.
 */
package quarovan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.newcomer.bean.day_withdraw.QuaroVanItemModel;
import plib.core.newcomer.bean.day_withdraw.QuaroVanListModel;
import plib.core.day.withdraw.ali.bean.rule.AdRule;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.util2.FileUtils;
import app.util2.LazyValue;
import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import callback.KeyValueStore;

import pub.sdk.NetworkApi;
import pub.sdk.PubService;

import vch.qqf.common.utils.QfqStringUtil;

public class QuaroVanManager {

    /**
     * Built on the first getInstance call; every later call returns the same manager.
     */
    private static final LazyValue<QuaroVanManager> instance = new LazyValue<QuaroVanManager>() {

        @Override
        public QuaroVanManager create() {
            return new QuaroVanManager();
        }
    };

    private final List<KeyValueStore> listeners;
    private MutableLiveData<Boolean> statusLiveData;
    private AdRule adRule;
    /**
     * Last fetched list. It is set to null on any failed or invalid response and is read when
     * building the dialog intent.
     */
    private QuaroVanListModel withdrawListModel;

    public QuaroVanManager() {
        statusLiveData = new MutableLiveData<>();
        listeners = new ArrayList<>();

    }

    public static QuaroVanManager getInstance() {
        return instance.get();
    }

    public AdRule getAdRule() {
        // Parsed only on the first call. A missing or unparsable asset leaves a default AdRule, so
        // this method never returns null.
        if (adRule == null) {
            final Application application = PubService.getInstance().getApplication();
            final String configString;
            configString = FileUtils.readAssetText(application, "day_withdraw_alipay_ad_rule.json");
            adRule = QfqStringUtil.fromJson(configString, AdRule.class);
            if (adRule == null) {
                adRule = new AdRule();
            }
        }
        return adRule;
    }

    public void fetchWithdrawList(boolean mustEnable, KeyValueStore config) {
        // Without a callback there is nobody to report to, so no request is sent.
        if (config == null) {
            return;
        }
        final String url = "ali/ali7-days-registration-withdraw-list";
        RequestBuilder.newSyncWithUrl(PubService.getWebService().getAppId(), url).send(new NetworkApi.RequestCallback<QuaroVanListModel>() {

            @Override
            public Class<QuaroVanListModel> getClazz() {
                return QuaroVanListModel.class;
            }

            @Override
            public void onSuccess(QuaroVanListModel data) {
                withdrawListModel = data;
                // currentDay is treated as 1-based. With a list of 3 items, currentDay 4 fails
                // here with code -4, while currentDay 2 reads index 1 below.
                if (data == null || data.list == null || data.list.isEmpty() || data.currentDay > data.list.size()) {
                    withdrawListModel = null;
                    config.onResult(false, -4, "没有获取到有效的列表");
                    return;
                }
                QuaroVanItemModel itemModel = data.list.get(data.currentDay - 1);
                final int status = itemModel.alipayEveryQuaroVanEnum;
                // mustEnable true accepts any status. With false, only status 3 passes; for
                // example, status 2 gives code -5 with the status in the message.
                if (mustEnable || status == 3) {
                    config.onResult(true, 0, null);
                } else {
                    config.onResult(false, -5, "无效状态:" + status);
                }
            }

            @Override
            public void onError(String error) {
                // Request failures clear the cached list and report code -3.
                withdrawListModel = null;
                config.onResult(false, -3, "接口请求异常");
            }
        });
    }

    public void observeStatus(LifecycleOwner owner, Observer<Boolean> observer) {
        statusLiveData.observe(owner, observer);
    }

    public void unobserveStatus(LifecycleOwner owner) {
        statusLiveData.removeObservers(owner);
    }

    public void setStatus(boolean status) {
        // LiveData setValue may only run on the main thread. Other threads use postValue, which
        // delivers the value on the main thread later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            statusLiveData.setValue(status);
        } else {
            statusLiveData.postValue(status);
        }
    }

    public void addListener(KeyValueStore listener) {
        if (listener == null) {
            return;
        }
        // Duplicates are skipped, so a listener is called at most once per notifyListeners run.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void withdraw(final Context context, KeyValueStore listener) {
        if (listener != null) {
            addListener(listener);
        }

        // Passes false, so only status 3 succeeds. On success the dialog opens and the listeners
        // stay registered; on failure the fetch code and message go to every waiting listener.
        fetchWithdrawList(false, (success, code, msg) -> {
            if (success) {
                // The feed ad needs an Activity and is skipped when the asset rule sets
                // ignoreQuaroVanNewFeed.
                if (context instanceof Activity && !getInstance().getAdRule().ignoreQuaroVanNewFeed) {
                    PubService.getAdService().showBannerAd((Activity) context, "quarovan_newfeed");
                }
                Intent intent = new Intent(context, DayWithdrawDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Reads the field that the successful fetch has just set.
                intent.putExtra("quaroVan", withdrawListModel);
                // Starting an activity from a non-Activity context requires NEW_TASK.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } else {
                notifyListeners(code, msg);
            }
        });
    }

    public void openWithdrawPage(final Context context) {
        // Passes true, so any status of the current day opens the dialog. Failures show the
        // message as a toast and do not notify listeners.
        fetchWithdrawList(true, (success, code, msg) -> {
            if (success) {
                if (context instanceof Activity && !getInstance().getAdRule().ignoreQuaroVanNewFeed) {
                    PubService.getAdService().showBannerAd((Activity) context, "quarovan_newfeed");
                }
                Intent intent = new Intent(context, DayWithdrawDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("quaroVan", withdrawListModel);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } else {
                ToastHelper.showToast(msg);
            }
        });
    }

    public void notifyListeners(int code, String note) {
        Iterator<KeyValueStore> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            // Only code 1 counts as success. Each listener is removed after its call, so listeners
            // are one-shot, and a later call reaches only those added since.
            iterator.next().onResult(code == 1, code, note);
            iterator.remove();
        }
    }

}
