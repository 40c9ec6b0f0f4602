/*
 * Holds the user-center state for the whole app in one eagerly created instance: a wallet response
 * that combines ext balances with a withdraw model, an ordered menu list, a loading flag, the
 * current user and a menu click listener. Network callbacks feed the wallet: loadExtInfo parses an
 * ext object and hands it to updateExt, which also pushes coin and cash to AdManager, while
 * loadWithdrawList replaces only the model part. buildMenu builds the menu and the add methods
 * edit it, skipping items whose key is already present or empty. Every menu change goes through
 * setMenuItems. Check-in and feed navigation is forwarded to one CheckinManager kept for the
 * instance's lifetime.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.network.request.RequestBuilder;
import app.model.UserExtInfo;
import app.model.WalletInfo;
import app.model.ApiResponse;
import app.model.CheckinConfig;
import cn.talrolor.promotion.R;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.AdManager;

import app.config4.EventListener;

import app.ads6.AppInfo;

import app.ads9.AdFacade;
import app.ads9.AdServiceLocator;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 个人中心视图模型，管理金币、现金、菜单数据和用户操作
 */
public class UserCenterViewModel {

    /**
     * Created at class load; together with the private constructor this is the only instance, so
     * every screen observes the same LiveData.
     */
    private static final UserCenterViewModel INSTANCE = new UserCenterViewModel();
    /**
     * Holds one ApiResponse whose ext part is replaced by updateExt and whose model part is
     * replaced by loadWithdrawList; each keeps the other part by mutating the current value.
     */
    private final MutableLiveData<ApiResponse<WalletInfo>> walletData = new MutableLiveData<>();
    private final MutableLiveData<List<NoticeItem>> menuItems = new MutableLiveData<>();
    /**
     * Public and written by callers; isLoading treats a null value as not loading.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private UserInfo userInfo;
    /**
     * Stored by setListener and read back through getListener; nothing in this class calls it.
     */
    private MenuClickListener listener;
    /**
     * openPage, navigateTo, loadRecords, getRecordLiveData, registerActivity, unregisterActivity
     * and navigateForResult all forward to this manager.
     */
    private final CheckinManager navigator = new CheckinManager();

    /**
     * 获取单例实例
     */
    public static UserCenterViewModel getInstance() {
        return INSTANCE;
    }

    /**
     * 获取钱包数据
     */
    public ApiResponse<WalletInfo> getWallet() {
        ApiResponse<WalletInfo> value = walletData.getValue();
        // When nothing has been published yet, a new empty ApiResponse is returned but not stored,
        // so changes to it only take effect once a caller sets it into walletData, as updateExt
        // and loadWithdrawList do.
        return value == null ? new ApiResponse<>() : value;
    }

    public LiveData<ApiResponse<WalletInfo>> getWalletData() {
        return walletData;
    }

    /**
     * 观察钱包数据变化
     */
    public void observeWallet(LifecycleOwner owner, Observer<? super ApiResponse<WalletInfo>> observer) {
        walletData.observe(owner, observer);
    }

    private UserCenterViewModel() {}

    /**
     * 获取金币余额
     */
    public int getCoin() {
        ApiResponse<WalletInfo> wallet = getWallet();
        UserExtInfo ext = wallet.ext;
        // With no ext yet the balance is 0; getCash uses the same fallback.
        return ext != null ? ext.getCoin() : 0;
    }

    /**
     * 获取现金余额
     */
    public double getCash() {
        UserExtInfo ext = getWallet().ext;
        return ext != null ? ext.getCash() : 0;
    }

    /**
     * 获取渠道名称
     */
    public String getChannelName() {
        return AdFacade.getToken();
    }

    /**
     * Prepended to the flag value to form the MMKV key that records a flag as already set, e.g.
     * value vip is stored under KEY_MEMBER_FLAG_PREFIX_vip.
     */
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";

    /**
     * 设置会员标记
     * @param type 类型
     * @param value 值
     * @param listener 回调监听器
     */
    public void setMemberFlag(int type, String value, EventListener listener) {
        MMKV mmkv = MMKV.defaultMMKV();
        // The cache is keyed by value only, so calls with different types but the same value share
        // one entry; a cached true answers the listener with true and sends no request.
        boolean hasSet = mmkv.decodeBool(MEMBER_FLAG_KEY_PREFIX + value, false);
        if (hasSet) {
            if (listener != null) {
                listener.onStateChanged(true);
            }
            return;
        }
        RequestBuilder.postBuilderWithUrl(UrlConfig.getV2ApiUrl(), "Home/SetMemberFlag")
                .addParam("type", type)
                .addParam("value", value)
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (success) {
                            // Only a successful request is cached, so a failed one is sent again
                            // on the next call.
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_KEY_PREFIX + value, true);
                        }
                        if (listener != null) {
                            listener.onStateChanged(success);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        if (listener != null) {
                            // Errors report false to the listener and leave the cache untouched.
                            listener.onStateChanged(false);
                        }
                    }
                });
    }

    /**
     * 检查列表中是否包含指定项
     */
    private boolean containsItem(String key) {
        // An empty or null key counts as present, so the add methods reject items that have no
        // key.
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        List<NoticeItem> list = menuItems.getValue();
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (NoticeItem it : list) {
            if (key.equals(it.key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 在指定项后添加新项
     */
    public void addAfter(String key, NoticeItem item) {
        // Items that are duplicates or have no key are ignored.
        if (containsItem(item.key)) {
            return;
        }
        List<NoticeItem> list = menuItems.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Defaults to appending when no item has the given key, or when key is null as from
        // addLast. E.g. keys [feedback, privacy] with key feedback give index 1, so the new item
        // sits between them.
        int index = list.size();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).key.equals(key)) {
                index = i + 1;
                break;
            }
        }
        // Inserts into the list instance that menuItems currently holds, then sets it again so
        // observers are notified.
        list.add(index, item);
        setMenuItems(list);
    }

    /**
     * 在指定项前添加新项
     */
    public void addBefore(String key, NoticeItem item) {
        if (containsItem(item.key)) {
            return;
        }
        List<NoticeItem> list = menuItems.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Defaults to the end when key is not found; a match inserts at the matched position and
        // pushes that item down by one.
        int index = list.size();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).key.equals(key)) {
                index = i;
                break;
            }
        }
        list.add(index, item);
        setMenuItems(list);
    }

    /**
     * 在列表首位添加新项
     */
    public void addFirst(NoticeItem item) {
        if (containsItem(item.key)) {
            return;
        }
        List<NoticeItem> list = menuItems.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Inserts at index 0 of the held list, or of a new list if none has been published yet.
        list.add(0, item);
        setMenuItems(list);
    }

    /**
     * 在列表末尾添加新项
     */
    public void addLast(NoticeItem item) {
        // A null key never matches in addAfter, so the index stays at the list size and the item
        // is appended.
        addAfter(null, item);
    }

    /**
     * 构建默认菜单列表
     */
    public void buildMenu(Context context) {
        List<NoticeItem> list = new ArrayList<>();
        // When the ad service is enabled, the feedback entry carries a help description and the
        // person and withdraw entries are added; otherwise the description is empty and those two
        // entries are left out.
        String desc = AdServiceLocator.getInstance().isEnabled() ?
                "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝"
                : "";
        list.add(new NoticeItem("联系客服", "feedback", R.drawable.user_coin_feedback, "", desc));
        if (AdServiceLocator.getInstance().isEnabled()) {
            list.add(new NoticeItem("个人资料", "person", R.drawable.user_coin_person, ""));
            list.add(new NoticeItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        list.add(new NoticeItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        list.add(new NoticeItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        list.add(new NoticeItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        // The label is V followed by the app version name, read through the application context.
        list.add(new NoticeItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfo.getVersionName(context.getApplicationContext())));
        // Replaces any previous menu, including items added with the add methods.
        setMenuItems(list);
    }

    /**
     * 设置菜单项列表
     */
    public void setMenuItems(List<NoticeItem> list) {
        // Null or empty lists are ignored, so the menu cannot be cleared through this method.
        if (list == null || list.isEmpty()) {
            return;
        }
        // LiveData.setValue may only be called on the main thread; other threads use postValue,
        // which queues the update so observers see it later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItems.setValue(list);
        } else {
            menuItems.postValue(list);
        }
    }

    public LiveData<List<NoticeItem>> getMenuItems() {
        return menuItems;
    }

    /**
     * 设置签到页面类
     */
    public void openPage(Class<? extends Activity> clazz) {
        navigator.setCheckinActivityClass(clazz);
    }

    public LiveData<CheckinConfig> getRecordLiveData() {
        return navigator.checkinData;
    }

    /**
     * 标记签到数据需要刷新
     */
    public void loadRecords() {
        navigator.markStale();
    }

    /**
     * 加载提现列表数据
     */
    public void loadWithdrawList() {
        RequestBuilder.getBuilderWithUrl(UrlConfig.getWebBaseUrl(), "v2/Withdraw/WithdrawList")
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject body) {
                        super.onResponse(body);
                        if (body == null) {
                            return;
                        }
                        // The JSON object is serialised again and parsed with a TypeToken so that
                        // the parser receives the full generic type ApiResponse<WalletInfo>.
                        String json = body.toString();
                        TypeToken<ApiResponse<WalletInfo>> typeToken = new TypeToken<ApiResponse<WalletInfo>>() {};
                        ApiResponse<WalletInfo> response = QfqStringUtil.fromJson(json, typeToken.getType());
                        if (response != null && response.model != null) {
                            // Only the model is copied into the current wallet, so ext balances
                            // set by updateExt are kept.
                            final ApiResponse<WalletInfo> value = getWallet();
                            value.model = response.model;
                            walletData.setValue(value);
                        }
                    }
                });
    }

    /**
     * 设置信息流页面类
     */
    public void navigateTo(Class<? extends Activity> clazz) {
        navigator.setFeedActivityClass(clazz);
    }

    /**
     * 设置菜单点击监听器
     */
    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    public MenuClickListener getListener() {
        return listener;
    }

    /**
     * 设置用户信息
     */
    public void setUserInfo(UserInfo user) {
        this.userInfo = user;
    }

    /**
     * 获取用户信息
     */
    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    /**
     * 判断是否正在加载
     */
    public boolean isLoading() {
        return loading.getValue() != null && loading.getValue();
    }

    /**
     * 更新用户扩展信息
     */
    public void updateExt(UserExtInfo ext) {
        // A null ext is ignored, so balances are never cleared here.
        if (ext == null) {
            return;
        }
        ApiResponse<WalletInfo> wallet = getWallet();
        wallet.ext = ext;
        // Same thread rule as setMenuItems: set directly on the main thread, post from any other
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            walletData.setValue(wallet);
        } else {
            walletData.postValue(wallet);
        }
        // After publishing, the coin and cash values are mirrored into AdManager.
        AdManager.getInstance().setCoin(ext.getCoin());
        AdManager.getInstance().setCash(ext.getCash());
    }

    /**
     * 交给签到管理器刷新签到
     */
    public void registerActivity(Activity activity) {
        navigator.refreshCheckin(activity);
    }

    /**
     * 交给签到管理器检查并打开信息流页面
     */
    public void unregisterActivity(Activity activity) {
        navigator.checkAndOpenFeed(activity);
    }

    /**
     * 加载扩展信息
     */
    public void loadExtInfo() {
        RequestBuilder.getBuilderWithUrl(null, "blank")
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject body) {
                        super.onResponse(body);
                        if (body == null) {
                            return;
                        }
                        // A missing or null ext object leaves all state unchanged; otherwise it is
                        // parsed into UserExtInfo and applied through updateExt, which also
                        // ignores a null parse result.
                        if (body.has("ext")) {
                            JSONObject ext = body.optJSONObject("ext");
                            if (ext == null) {
                                return;
                            }
                            UserExtInfo info = QfqStringUtil.fromJson(ext.toString(), UserExtInfo.class);
                            updateExt(info);
                        }
                    }
                });
    }

    /**
     * 跳转到签到页面并获取结果
     */
    public void navigateForResult(Activity activity, int requestCode) {
        // The activity and request code go unchanged to the check-in manager.
        navigator.fetchCheckinSetting(activity, requestCode);
    }

    /**
     * 菜单点击监听器接口
     */
    public interface MenuClickListener {
        /**
         * Receives the tapped position and its item and returns a boolean result to whoever
         * invokes it.
         */
        boolean onMenuClick(int position, NoticeItem item);
    }
}
