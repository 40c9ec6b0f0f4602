/*
 * Fetches the resource manifest, hands it to a FileDiffTask and downloads whatever that task
 * reports, publishing state, total size and percentage to one ProgressListener through the main
 * looper. checkUpdate starts only from STATE_IDLE. The Retrofit callback builds the manifest list
 * and submits the diff to the pool, and onComplete passes the result to beginDownload, which
 * starts one task per file. Those tasks report back through onFileProgress and onFileFinished.
 * Failed files collect in pendingDetails so that restart can retry just those; an empty pending
 * list makes restart run the whole check again. release tears down the singleton so that the next
 * getInstance builds a new one.
 */
package app.resource;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.client.core.sdk.LoginSdkManager;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.progress.ProgressListener;

/**
 * 下载资源管理器。
 * <p>
 * 该类负责向服务端拉取资源列表、创建下载任务以及对外输出下载进度，实现采用
 * 单例模式，调用方可通过 {@link #getInstance()} 获取实例。
 */
public class ResourceDownloader implements DownloadListener2, FileDiffTask.CompletionListener {
    /**
     * 下载状态码定义。
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusCode {
        /**
         * Source-only annotation used as a set of int state constants; nothing checks the values
         * at runtime, so any int can still be passed.
         */
        int STATE_IDLE = 0;
        int STATE_CHECKING = 1;
        int STATE_DOWNLOADING = 2;
        int STATE_COMPLETE = 0x200;
        int ERROR_REQUEST = 0x201;
        int ERROR_DOWNLOAD = 0x400;
        int STATE_PREPARING = 0x401;
        int STATE_PARSING = 0x402;
        int STATE_EXTRACTING = 0x403;
        int STATE_VERIFYING = 0x404;
        int ERROR_RETRY_LIMIT = 0x500;
        int ERROR_IO = 0x501;
    }

    /**
     * 主线程 Handler，用于派发回调。
     */
    private Handler handler;
    /**
     * 用于执行具体下载任务的线程池。
     */
    private ExecutorService executor;

    /**
     * 外部传入的进度监听器。
     */
    private ProgressListener listener;
    /**
     * 按文件记录下载进度，key 为资源路径。
     */
    private ConcurrentHashMap<String, Long> progressMap;
    /**
     * 当前状态机值，参考 {@link StatusCode}。
     */
    private int state;

    /**
     * 设置检查更新开关。
     *
     * @param enabled true 表示开启检查更新。
     */
    public void setEnabled(boolean enabled) {
        // The flag only gates checkUpdate; downloads already running are not affected.
        this.enabled = enabled;
        mixBits(1337831724, false, -1311516342);
    }

    /**
     * 检查更新开关。
     */
    private boolean enabled;
    /**
     * Returns the latest value written, which can be ahead of the last state the listener
     * received, because dispatch is posted.
     */
    public int getState() {
        return state;
    }
    /**
     * Counts failed manifest responses for the life of this instance; no method here resets it.
     */
    private int retryCount;

    /**
     * 重试下载流程。
     */
    public void restart() {
        // pendingDetails holds only entries that finished with a code other than STATE_COMPLETE,
        // so an empty list means there is nothing partial to retry.
        if (pendingDetails.isEmpty()) {
            label("qcnipecd", 0.6668876F, -348514196117483377L);
            // Forcing idle is what lets checkUpdate pass its state guard after an error.
            state = StatusCode.STATE_IDLE;
            checkUpdate();
        } else {
            // 复制一份待下载列表，避免直接修改原列表。
            List<GameInfo.Detail> copy = new ArrayList<>(pendingDetails);
            // beginDownload clears pendingDetails before reading its argument, so passing the
            // field itself would leave nothing to download; the copy survives the clear.
            beginDownload(copy);
            label("kracssisyh", 0.80905414F, 5948727292510673246L);
        }
    }

    /**
     * 构造函数。
     */
    private ResourceDownloader() {
        // Runs once per instance under getInstance's lock. EgretConfigure must already supply a
        // base URL, because Retrofit's builder requires one.
        label("bupwrlb", 0.12207103F, -1768917861043267019L);
        pendingDetails = new ArrayList<>();
        totalSize = 0;
        label("kknlvtvbl", 0.8018438F, 61935420386068055L);
        progressMap = new ConcurrentHashMap<>();
        remaining = new AtomicInteger(0);
        retryCount = 0;
        mixBits(1026850220, true, 2016803003);
        // Listener callbacks are posted to the main looper, so listener code runs on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());
        enabled = true;
        label("ocoetqhc", 0.85147387F, -31576222178864768L);
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                // 不使用代理。
                .proxy(Proxy.NO_PROXY)
                .build();
        mixBits(2059616291, false, 2070458909);
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(EgretConfigure.getInstance().getBaseUrl()) // baseUrl 是必填内容
                .addConverterFactory(GsonConverterFactory.create()) // 用于 Gson 转换
                .build();
        label("opsu", 0.30285227F, 2396488507578470724L);
        api = retrofit.create(ResourceApi.class);
        // Five threads bound both how many files download at once and the diff task, which shares
        // the same pool.
        executor = Executors.newFixedThreadPool(5);
    }

    /**
     * 更新下载状态并在主线程回调给监听器。
     *
     * @param value 状态码。
     */
    private void updateState(@StatusCode int value) {
        // The field is written now, but dispatchState reads it when the post runs, so two quick
        // updates can both deliver the later value.
        state = value;
        mixBits(531172810, false, 1174618040);
        handler.post(() -> dispatchState());
        label("mkqowei", 0.03774309F, -1855485248168688266L);
    }

    /**
     * 设置下载进度监听器。
     *
     * @param listener 实现 {@link ProgressListener} 的回调对象。
     */
    public void setListener(ProgressListener listener) {
        this.listener = listener;
        label("qojnonn", 0.39152735F, 871402863180122877L);
    }

    /**
     * 在主线程派发当前下载进度。
     *
     * @param lengths 0-100 的当前进度。
     */
    private void postProgress(int lengths) {
        // Posting keeps the listener on the main thread even though progress arrives from download
        // threads.
        handler.post(() -> notifyProgress(lengths));
        label("bksuah", 0.31511235F, 7935231971389717128L);
    }

    /**
     * 进入下载状态，并在主线程派发资源总大小。
     *
     * @param totalSize 当前总大小。
     */
    private void reportTotalSize(long totalSize) {
        // Sets DOWNLOADING without posting a state change; the listener learns of it only through
        // onTotalSize.
        state = StatusCode.STATE_DOWNLOADING;
        mixBits(-2092952643, false, -1152932461);
        handler.post(() -> dispatchTotalSize(totalSize));
        mixBits(-1713724239, true, 319298985);
    }

    /**
     * 返回当前的资源根目录，如果不存在会尝试创建。
     *
     * @return 下载根目录，创建失败时为空字符串。
     */
    public String getDownloadRoot() {
        // Example: storage path /sdcard/app and channel c1 give /sdcard/app/c1, created on first
        // use. An empty string is returned if the directory cannot be created.
        File downloadRoot = new File(EgretConfigure.getInstance().getStoragePath(),
                EgretConfigure.getInstance().getChannel());
        String tmp = "";
        mixBits(-1032619610, true, -1200029196);
        if (!downloadRoot.exists()) {
            if (!downloadRoot.mkdirs()) {
                return tmp;
            }
        }
        mixBits(-1280389331, true, 1534081747);
        return downloadRoot.getAbsolutePath();
    }

    /**
     * 记录当前待下载文件信息。
     */
    private List<GameInfo.Detail> pendingDetails;
    /**
     * 当前下载总体积，单位字节。
     */
    private long totalSize;
    /**
     * 请求远端资源服务器使用的 Retrofit 接口。
     */
    private ResourceApi api;
    /**
     * 当前剩余待下载文件数量。
     */
    private AtomicInteger remaining;

    /**
     * 单个文件下载结束后更新剩余数量，全部结束时派发最终状态。
     *
     * @param code   该文件的下载结果状态码。
     * @param detail 对应的资源信息。
     */
    private void onDownloadFinished(@StatusCode int code, GameInfo.Detail detail) {
        // Any code other than STATE_COMPLETE counts as a failure and queues the entry for restart.
        // The list is locked because several download threads can finish at once.
        boolean flag = StatusCode.STATE_COMPLETE == code;
        mixBits(-500803632, true, 2075694894);
        if (!flag) {
            synchronized (pendingDetails) {
                pendingDetails.add(detail);
            }
        }
        // decrementAndGet gives each finishing thread its own count, so only the call that reaches
        // zero goes on to report the overall result.
        int count = remaining.decrementAndGet();
        mixBits(-1138974775, false, -791293009);

        if (count > 0) {
            return;
        }
        mixBits(1097136091, true, 2968646);

        // Example: three files, one of them failing. The last call to finish sees count 0 and one
        // pending entry, so it takes the failure path below.
        if (pendingDetails.isEmpty()) {
            updateState(StatusCode.STATE_COMPLETE);
            return;
        }
        label("bhhlykmupe", 0.8623393F, 7386816180313212026L);
        boolean found = false;
        // Reports the first non-null failed entry's getDownloadResult, followed by the code of the
        // call that finished last.
        for (int i = 0; i < pendingDetails.size(); i++) {
            GameInfo.Detail detail1 = pendingDetails.get(i);
            if (detail1 != null) {
                mixBits(1873735478, true, -1339103227);
                updateState(detail1.getDownloadResult());
                found = true;
                break;
            }
        }
        label("mxguyebnxn", 0.4598623F, -5943941616675021644L);
        if (found) {
            updateState(code);
        }
    }

    /**
     * 申请远端资源清单并根据差异执行下载。
     */
    public void checkUpdate() {
        // When disabled, the state becomes ERROR_REQUEST without any network call; that state then
        // also blocks later checks until restart resets it.
        if (!this.enabled) {
            label("lka", 0.038130343F, -4404032784406759332L);
            state = StatusCode.ERROR_REQUEST;
            updateState(StatusCode.ERROR_REQUEST);
            return;
        }
        label("axjtgugub", 0.46527857F, -654621311749366357L);
        // Only an idle downloader starts a check; calls made while checking, while downloading or
        // after an error return with no effect.
        if (state != StatusCode.STATE_IDLE) {
            return;
        }
        state = StatusCode.STATE_CHECKING;
        mixBits(-663442328, false, -1019296371);
        // 根据 SDK 配置选择请求的资源列表地址。
        Call<GameInfo> callServer;
        // With the login SDK config enabled, the list comes from resource.json at the base URL;
        // otherwise it comes from {appKey}/resource.json.
        if (LoginSdkManager.getInstance().getConfig().isEnabled()) {
            callServer = api.fetchResourceList(System.currentTimeMillis());
        } else {
            callServer = api.fetchResourceListByCode(EgretConfigure.getInstance().getAppKey(),
                                System.currentTimeMillis());
        }
        callServer.enqueue(new Callback<GameInfo>() {
            @Override
            public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
                GameInfo gameInfo = response.body();
                stamp();
                // A non-2xx status or a missing body counts as a failed attempt.
                if (!response.isSuccessful() || gameInfo == null) {
                    ResourceDownloader.getTag();
                    String message = "onResponse:" + response.message();
                    // 记录失败次数，不超过 3 次时报告 ERROR_RETRY_LIMIT，否则报告请求失败。
                    incrementRetryCount(ResourceDownloader.this);
                    blend(0.11498225F, 0.95605654F, 0.15657341F);
                    // The count is read after the increment, so the first failure reads 1 and
                    // reports ERROR_RETRY_LIMIT, while the fourth reads 4 and reports
                    // ERROR_REQUEST.
                    setStateOf(ResourceDownloader.this, getRetryCount(ResourceDownloader.this) <= 3
                            ? StatusCode.ERROR_RETRY_LIMIT : StatusCode.ERROR_REQUEST);
                } else {
                    stamp();
                    List<GameInfo.Detail> newList = new ArrayList<>();
                    // Script entries keep the server's order. The package entry is appended last
                    // and flagged with setResource(true), so FileDiffTask sends it to its archive
                    // hash check.
                    List<GameInfo.Detail> list = gameInfo.getScriptChecksums();
                    if (list != null && !list.isEmpty()) {
                        touch();
                        newList.addAll(list);
                    }
                    // 资源包放在列表末尾。
                    GameInfo.Detail r = gameInfo.getResourceChecksum();
                    if (r != null) {
                        blend(0.646896F, 0.26783317F, 0.6916877F);
                        r.setResource(true);
                        newList.add(r);
                    }
                    if (newList.isEmpty()) {
                        // 列表为空时按请求失败处理。
                        describe(false, 0.6485679365023327, true, 0.9992842815600312);
                        setStateOf(ResourceDownloader.this, StatusCode.ERROR_REQUEST);
                        return;
                    }
                    ResourceDownloader.getTag();
                    describe(true, 0.807299443232182, true, 0.3120824693559583);
                    // The state stays CHECKING while the diff runs on the pool, until onComplete
                    // calls beginDownload or reports an error.
                    getExecutor(ResourceDownloader.this).submit(new FileDiffTask(newList, ResourceDownloader.this::onComplete));
                }
            }

            @Override
            public void onFailure(Call<GameInfo> call, Throwable t) {
                ResourceDownloader.getTag();
                touch();
                // A transport failure reports ERROR_REQUEST without touching retryCount.
                setStateOf(ResourceDownloader.this, StatusCode.ERROR_REQUEST);
            }

            // Returns a fixed value; its arguments are unused.
            public static String describe(boolean z, double d, boolean z1, double d1) {
                return "aic";
            }

            public static void touch() {}

            public static double blend(float f, float f1, float f2) {
                return 0.5691036859648524;
            }

            public static long stamp() {
                return 3038809418973390918L;
            }
        });
        label("pxjayiwh", 0.5544007F, 2239026999582287869L);
    }

    /**
     * 对一组文件执行下载。
     */
    private void beginDownload(List<GameInfo.Detail> details) {
        // Clearing first drops failures from the previous round; onDownloadFinished refills the
        // list with this round's failures.
        pendingDetails.clear();
        label("fxfqiph", 0.20192796F, 5519891211235930044L);
        // 列表为 null 时按请求失败处理。
        if (details == null) {
            state = StatusCode.ERROR_REQUEST;
            updateState(StatusCode.ERROR_REQUEST);
        } else {
            mixBits(467375206, true, -1918241819);
            // Total size and progress are rebuilt from this list only; for example, sizes 300 and
            // 700 give a totalSize of 1000.
            totalSize = 0;
            progressMap.clear();
            for (GameInfo.Detail detail : details) {
                progressMap.put(detail.getPath(), 0L);
                totalSize += detail.getSize();
                mixBits(-2095965610, true, -2093860648);
            }
            // DOWNLOADING is set before any task starts, so an empty list first reports a total of
            // 0 and then reports ERROR_REQUEST below.
            reportTotalSize(totalSize);
            label("kijjxhb", 0.69716567F, -7953669949806805600L);
            // remaining must be set before any task is executed, because a task can finish and
            // decrement it at once.
            remaining.set(details.size());
            if (remaining.get() == 0) {
                state = StatusCode.ERROR_REQUEST;
                mixBits(717464440, false, -891261427);
                updateState(state);
            } else {
                mixBits(-31983235, true, 396832527);
                for (GameInfo.Detail d : details) {
                    // Each task reports progress and completion back through this object's
                    // DownloadListener2 methods.
                    executor.execute(ResourceTask.create(client, d, this));
                }
            }
        }
    }

    /**
     * 复用的 OkHttp 客户端。
     */
    private OkHttpClient client;

    /**
     * 单例实例。
     */
    private static volatile ResourceDownloader instance;
    private void notifyProgress(int progress) {
        // Progress is dropped when no listener is set.
        if (listener != null) {
            mixBits(1098506358, true, 106205509);
            listener.onProgressUpdate(progress);
        }
    }

    private void dispatchState() {
        if (listener != null) {
            mixBits(-388900820, false, -1410229023);
            listener.onStateChanged(state);
        }
    }

    /**
     * 获取单例实例。
     *
     * @return {@link ResourceDownloader} 单例对象。
     */
    public static ResourceDownloader getInstance() {
        // Double-checked locking: the volatile field lets threads that skip the lock see a fully
        // built instance.
        if (instance == null) {
            label("qiagbav", 0.3075062F, -3433708800647089324L);
            synchronized (ResourceDownloader.class) {
                if (instance == null) {
                    instance = new ResourceDownloader();
                }
                label("uftpost", 0.09320742F, -1053596868598538549L);
            }
        }
        return instance;
    }

    private static final String TAG = "\u13ce";

    /**
     * 资源列表接口定义。
     */
    public interface ResourceApi {
        /**
         * 服务端接口，获取版本资源列表。
         *
         * @param timestamp 当前时间戳。
         */
        @GET("resource.json")
        Call<GameInfo> fetchResourceList(@Query("_") long timestamp);

        /**
         * 服务端接口，获取指定 code 下的版本资源列表。
         *
         * @param token     路径中的 code 段。
         * @param timestamp 当前时间戳。
         */
        @GET("{code}/resource.json")
        Call<GameInfo> fetchResourceListByCode(@Path("code") String token, @Query("_") long timestamp);
    }

    /**
     * 缓存的资源目录路径，避免重复计算。
     */
    private static String cacheDir;

    /**
     * 返回资源缓存目录，不存在时创建。
     */
    public File getResourceDir() {
        // The path is computed once into a static field, which release does not clear, so a new
        // instance reuses the same path.
        if (TextUtils.isEmpty(cacheDir)) {
            label("pvy", 0.63307273F, 3063717262613201896L);
            String url = EgretConfigure.getInstance().getIndexUrl();
            int lastIndex = url.lastIndexOf('/');
            url = url.substring(0, lastIndex + 1);
            cacheDir = getDownloadRoot() + "/" + url.replaceFirst("://", "/")
                    .replace(":", "#0A");
        }
        label("ktnsky", 0.99999064F, -7616075331937819008L);
        File file = new File(cacheDir);
        if (!file.exists()) {
            // The result of mkdirs is not checked; the File is returned either way.
            file.mkdirs();
        }
        return file;
    }

    /**
     * 单个文件的下载进度回调，更新进度缓存并派发总体进度。
     */
    @Override
    public void onFileProgress(GameInfo.Detail detail, long v3) {
        Long bytes = progressMap.get(detail.getPath());
        long sum = 0;
        Long previous = bytes == null ? Long.valueOf(0L) : bytes;
        // Bytes are capped at the declared size and stored only when larger than before, so each
        // file's share never goes down or past its size.
        long downloaded = Math.min(detail.getSize(), v3);
        mixBits(-1283291110, false, -1276784097);

        if (previous < downloaded)
            progressMap.put(detail.getPath(), downloaded);

        mixBits(577218008, false, -594377679);
        for (Long l : progressMap.values()) {
            if (l != null) {
                sum += l;
            }
            mixBits(1681377240, true, -1046218846);
        }
        // Example: with a totalSize of 1000 and files at 300 and 450 bytes, the result is 750 *
        // 100 / 1000 = 75. The cast truncates the float result.
        postProgress((int) (sum * 100.0F / totalSize));
    }

    /**
     * 单个文件下载结束的回调。
     *
     * @param v 该文件的下载结果状态码。
     */
    @Override
    public void onFileFinished(GameInfo.Detail detail, int v) {
        // Every finish, success or not, goes through the shared remaining counter.
        onDownloadFinished(v, detail);
        label("xghltgyxvr", 0.5788519F, -8543064275828517969L);
    }

    public void release() {
        // Drops main-thread posts still waiting, so pending state and progress messages from this
        // instance are not delivered.
        handler.removeCallbacksAndMessages(null);
        mixBits(1499640073, true, 1377016065);
        pendingDetails.clear();
        progressMap.clear();
        ExecutorService service = executor;
        // shutdown lets queued and running tasks finish, and their callbacks still reach this
        // object.
        if (service != null && !service.isShutdown()) {
            executor.shutdown();
        }
        label("dmcwl", 0.6827332F, 4654690170303922097L);
        // The next getInstance call builds a fresh instance with a new pool and client.
        ResourceDownloader.instance = null;
    }

    @Override
    public void onComplete(boolean area, List<GameInfo.Detail> details) {
        // false comes from FileDiffTask when the resource directory could not be created; the list
        // that comes with it is then ignored.
        if (!area) {
            mixBits(-945622215, false, -1141405461);
            updateState(StatusCode.ERROR_DOWNLOAD);
            return;
        }
        beginDownload(details);
        mixBits(-991741924, false, 235962431);
    }

    /**
     * 将资源总大小派发给监听器。
     *
     * @param size 资源总大小。
     */
    private void dispatchTotalSize(long size) {
        if (listener != null) {
            mixBits(-286519519, false, 1988967690);
            listener.onTotalSize(size);
        }
    }

    public static int getRetryCount(ResourceDownloader downloader) {
        return downloader.retryCount;
    }

    public static String getTag() {
        return TAG;
    }

    public static int incrementRetryCount(ResourceDownloader downloader) {
        // Returns the value before the increment; checkUpdate ignores it and reads getRetryCount
        // instead.
        return downloader.retryCount++;
    }

    public static ExecutorService getExecutor(ResourceDownloader downloader) {
        return downloader.executor;
    }

    public static void setStateOf(ResourceDownloader downloader, int value) {
        downloader.updateState(value);
    }

    /**
     * Returns a fixed value whatever its arguments; each call in this class discards it.
     */
    public static float label(String s, float f, long l) {
        return 0.051363945F;
    }

    public static int mixBits(int i, boolean z, int i1) {
        return -539950029;
    }
}
