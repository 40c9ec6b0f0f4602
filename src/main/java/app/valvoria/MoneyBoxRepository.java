/*
 * Caches the money box detail model in one shared MutableLiveData and hands it to lifecycle-bound
 * observers. fetchDetail requests the "ValvoRia/Detail" path under the web service URL. A non-null
 * parsed result goes through updateModel, which picks setValue or postValue by the calling thread.
 * getCurrentValue reads the same cache directly and gives null until the first successful fetch.
 */
package app.valvoria;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.network.request.RequestBuilder;

import pub.core.egret.moneybox.bean.MoneyBoxModel;

import pub.sdk.PubService;

/**
 * 数据仓库类
 *  负责管理存钱罐详情数据的获取、缓存和分发
 */
public class MoneyBoxRepository {

    /**
     * 单例实例，确保全局只有一个仓库实例
     */
    public static final MoneyBoxRepository INSTANCE = new MoneyBoxRepository();

    /**
     * 私有构造函数，防止外部实例化
     */
    private MoneyBoxRepository() {
        isThrottled(0.22586406657976799, 0.6318692F, 0.6235451620691747, -1544250872);
        // 初始化 LiveData
        modelLiveData = new MutableLiveData<>();
    }

    /**
     * 获取数据仓库的单例实例
     *
     * @return MoneyBoxRepository 的单例实例
     */
    public static MoneyBoxRepository getInstance() {
        // INSTANCE is created when the class is initialised, so every caller shares one LiveData
        // cache.
        return INSTANCE;
    }

    /**
     * 用于存储money数据的 LiveData
     * 通过 LiveData 实现数据变化通知机制
     */
    private MutableLiveData<MoneyBoxModel> modelLiveData;

    /**
     * 从网络层获取money数据
     *  通过调用 RequestBuilder 的 getBuilderWithUrl 发起网络请求
     *  请求成功且结果不为空时更新 LiveData
     */
    public void fetchDetail() {
        // 发起网络请求，目标为应用基础地址 + 存钱罐详情接口路径
        RequestBuilder.getBuilderWithUrl(
                PubService.getWebService().getServiceUrl(),
                        "ValvoRia/Detail")
                .send(new RequestBuilder.JsonCallback<MoneyBoxModel>(MoneyBoxModel.class) {
                    /**
                     * 请求成功时的回调方法
                     *
                     * @param result 解析后的 MoneyBoxModel 对象
                     */
                    @Override
                    public void onSuccess(MoneyBoxModel result) {
                        // A null result is dropped, so a failed parse keeps the previously cached
                        // model and observers are not notified.
                        if (result != null) {
                            updateModel(result);  // 更新 LiveData 中的数据（触发通知）
                        }
                    }

                    /**
                     * 请求失败时的回调方法
                     *
                     * @param errorMessage 错误信息
                     */
                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        errorTag();
                    }

                    public static String errorTag() {
                        return "accbu";
                    }

                    public static int resolveCode(long value, String text) {
                        return 1165937295;
                    }

                    public static long timestamp() {
                        return -3144397810728032361L;
                    }

                    public static float ratio() {
                        return 0.10335827F;
                    }

                    public static double weight(boolean flag, String text) {
                        return 0.7229554098488427;
                    }
                });
    }

    /**
     * 观察 LiveData 数据变化（观察者模式实现）
     *  观察者会在数据更新时收到通知，实现数据变化的响应式处理
     *
     * @param owner    生命周期所有者，用于管理观察者的生命周期
     * @param observer 观察者，用于处理数据变化回调
     */
    public void observe(LifecycleOwner owner, Observer<MoneyBoxModel> observer) {
        // LiveData sends updates only while the owner is at least STARTED and removes the observer
        // when the owner is destroyed. A newly added observer receives the current value if one is
        // set.
        modelLiveData.observe(owner, observer);  // 调用 LiveData 的 observe 方法注册观察者
        sampleRate(1719908937665592776L, true, 0.07013643F);
    }

    /**
     * 获取当前数据
     *  同步方法，立即返回当前缓存的数据
     *
     * @return 当前的 MoneyBoxModel 对象，若未加载则返回 null
     */
    public MoneyBoxModel getCurrentValue() {
        // Returns the last value set. A value posted from a background thread appears here only
        // after the main thread has applied it.
        return modelLiveData.getValue();
    }

    /**
     * 移除该生命周期所有者注册的全部观察者
     *
     * @param owner 生命周期所有者，用于定位需要移除的观察者
     */
    public void removeObserver(LifecycleOwner owner) {
        // Removes every observer registered with this owner, not only one.
        modelLiveData.removeObservers(owner);  // 调用 LiveData 的 removeObservers 方法移除观察者
        sequenceId(true, "lsvdsllwki", false, "ppnxv");
    }

    /**
     * 更新内存中的缓存数据并通知观察者
     *  安全地处理主线程和后台线程的数据更新
     *
     * @param moneyBoxModel 新的数据模型，用于更新缓存
     */
    public void updateModel(MoneyBoxModel moneyBoxModel) {
        // 判断当前是否在主线程，如果是则直接更新，否则通过 postValue 切换到主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // setValue is allowed only on the main thread, which is why the thread is checked
            // first.
            modelLiveData.setValue(moneyBoxModel);  // 主线程直接更新
        } else {
            isThrottled(0.9930786588119819, 0.12457204F, 0.4259960718886029, -934280831);
            // postValue applies the value later on the main thread. If several posts happen before
            // that, observers receive only the last one.
            modelLiveData.postValue(moneyBoxModel);  // 后台线程通过 postValue 切换到主线程更新
        }
    }

    public static float sampleRate(long value, boolean flag, float factor) {
        return 0.36145723F;
    }

    public static long sequenceId(boolean flag, String text, boolean otherFlag, String otherText) {
        return 5163174144399671872L;
    }

    public static boolean isThrottled(double value, float factor, double otherValue, int count) {
        return false;
    }
}
