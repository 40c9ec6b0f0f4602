/*
 * Implements UserApi on top of UserCenterViewModel and a LiveData of extension data. getUserInfo
 * keeps one UserInfoModel and copies the current account's fields into it only when the account
 * differs from the last one copied. Coin, cash and today values flow through setUserExt into the
 * LiveData, which getScore, getLevel and observers read. updateUserInfo defers to a config
 * listener that posts a member flag when the configured label anchor matches the requested type.
 */
package app.platform;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.network.request.RequestBuilder;

import org.json.JSONObject;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

import app.usercenter.UserInfo;
import app.usercenter.UserCenterViewModel;

import pub.sdk.UserApiHelper;
import pub.sdk.UserApi;
import pub.sdk.PubService;

public class UserManager implements UserApi {
    private final MutableLiveData<UserExtModel> extLiveData;
    /**
     * Created once in the constructor and reused as both the returned model and the lock for
     * refreshing it.
     */
    private UserInfoModel userInfo;
    /**
     * Last account copied into userInfo; compared with equals to skip redundant copies.
     */
    private UserInfo lastAccount;


    public UserManager() {
        extLiveData = new MutableLiveData<>();
        userInfo = new UserInfoModel();
    }

    @Override
    public UserInfoModel getUserInfo() {
        synchronized (userInfo) {
            UserInfo userAccount = UserCenterViewModel.getInstance().getUserInfo();

            // With no current account the model keeps the last copied values, or its defaults if
            // none were ever copied.
            if (userAccount != null) {
                if (lastAccount == null || !userAccount.equals(lastAccount)) {
                    lastAccount = userAccount;

                    userInfo.alipay = userAccount.alipayBound;

                    userInfo.id = userAccount.userId;

                    userInfo.icon = userAccount.icon;

                    userInfo.idcard = userAccount.idCard;

                    userInfo.isNewMember = userAccount.newMember;

                    userInfo.mobile = userAccount.mobile;

                    userInfo.name = userAccount.name;

                    userInfo.nickname = userAccount.nickname;

                    userInfo.shareCode = userAccount.shareCode;

                    userInfo.time = userAccount.time;

                    userInfo.wechat = userAccount.wechatBound;
                }

            }

        }
        return userInfo;
    }

    @Override
    public boolean isBound() {
        // Goes through getUserInfo, so the cached model is refreshed before the flag is read.
        return getUserInfo().isWechatBound();
    }

    @Override
    public String getName() {
        String className = UserApiHelper.getClassName(this);
        return className;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public UserExtModel getUserExt() {
        return extLiveData.getValue();
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // Only removes this owner's observers; attaching is done by observeUserExt.
        extLiveData.removeObservers(owner);
    }

    @Override
    public void setUserExt(UserExtModel model) {
        if (model == null) return;
        UserExtModel userExtModel = extLiveData.getValue();
        // Only coin, cash and today are compared, so a model differing in other fields alone is
        // not published.
        if (userExtModel == null || !(userExtModel.coin == model.coin
                && userExtModel.cash == model.cash && userExtModel.today == model.today)) {
            // LiveData requires setValue on the main thread; postValue delivers later, so
            // getUserExt called right after a background update may still return the old value.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                extLiveData.setValue(model);
            } else {
                extLiveData.postValue(model);
            }
        }
    }

    // Sends the member flag only when the configured label anchor matches the requested type
    private void handleUserLabel(String extraType, String openId, String iconURL, JSONObject response) {
        String npType = null;
        if (response != null) {
            npType = response.optString("userLabelAnchor");
        }

        // A missing or empty anchor falls back to "npVideo".
        if (TextUtils.isEmpty(npType)) {
            npType = "npVideo";
        }

        if (npType.equals(extraType)) {
            // The value is "openId|iconURL" with empty strings for missing parts, e.g. "abc|" when
            // there is no icon.
            RequestBuilder.postBuilderWithUrl(PubService.getWebService().getServiceUrl(),
                    "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(openId) ? "" : openId,
                            TextUtils.isEmpty(iconURL) ? "" : iconURL))
                    .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    @Override
    public void updateUserInfo(String extraType,final String openId, final String iconURL) {
        // Without an openId nothing is registered and no flag is sent.
        if (TextUtils.isEmpty(openId)) return;
        // The flag request waits for a config response instead of being sent immediately.
        PubService.getConfigService().addConfigListener(response -> handleUserLabel(extraType, openId, iconURL, response));
    }

    @Override
    public double getScore() {
        // Returns 0 until any extension model has been published.
        if (extLiveData.getValue() != null) {
            return extLiveData.getValue().cash;
        }
        return 0;
    }

    @Override
    public void observeUserExt(LifecycleOwner owner, Observer<? super UserExtModel> observable) {
        extLiveData.observe(owner, observable);
    }

    @Override
    public int getLevel() {
        if (extLiveData.getValue() != null) {
            return extLiveData.getValue().coin;
        }
        return 0;
    }

    @Override
    public boolean isVip() {
        // A null value counts as not VIP.
        return UserCenterViewModel.getInstance().loading.getValue() != null && UserCenterViewModel.getInstance().loading.getValue();
    }
}
