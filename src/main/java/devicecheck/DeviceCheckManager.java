/*
 * Runs a device risk check and reports a final integer status to a RiskCallback. start() blocks
 * overlapping runs. reportDevice() then either ends at once with 1, when an earlier pass is stored
 * in MMKV, or uploads a SecurityInfo snapshot of the device environment. The server's reply config
 * decides whether the registered SecurityChecker instances run; their tokens are collected and
 * posted for verification, and handleServerResponse() maps that reply to 1, 2 or 0. Every path
 * ends in finish(), which clears the in-progress flag, while checker results and tokens stay in
 * the singleton between runs.
 */
package devicecheck;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.adsdk.reward.data.model.SecurityInfo;
import app.network.http.client.request.error.ApiError;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.network2.ApiClient;

import app.risk.RiskAdService;

import app.build2.StringDecryptor;

import app.ads8.AppSignatureUtil;
import app.ads8.DeviceEnvChecks;

public class DeviceCheckManager {

    /**
     * MMKV key holding the persisted status; a stored 1 makes reportDevice skip all network work.
     */
    private static final String KEY_CHECKED = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    /**
     * The same name is used to read the retry limit from the server config and as the MMKV key of
     * the local retry counter.
     */
    private static final String KEY_RETRY_COUNT = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );

    private static final DeviceCheckManager INSTANCE;

    /**
     * Filled lazily by start(); verifyAll compares its size with checkResults to tell when every
     * checker has reported.
     */
    private final List<SecurityChecker> checkers;
    /**
     * Last result per checker name, kept across runs, so a checker that already succeeded is not
     * initialised again.
     */
    private final Map<String, Boolean> checkResults;
    /**
     * Tokens keyed by checker name; this whole map is the body of the verification request.
     */
    private final Map<String, String> tokens = new HashMap<>();

    /**
     * Stored retry count loaded for this run, or -1 when the config sets no limit;
     * handleServerResponse persists an increment only when it is not -1.
     */
    private int retryCount;
    /**
     * Set by start() and cleared only in finish(), so a start() during a running check returns
     * without ever calling its own callback.
     */
    private boolean inProgress;

    static {
        record(0.4182809107541974, "", 0.8618827F, 2215316638417980226L);
        INSTANCE = new DeviceCheckManager();
    }

    private DeviceCheckManager() {
        measure(0.590800043038647, "", -165913678, false);
        checkResults = new HashMap<>();
        checkers = new ArrayList<>();
        sample(0.2450626446267089, -135701528426962826L, 0.7056811F, 0.39070046F);
    }


    public static DeviceCheckManager getInstance() {
        return INSTANCE;
    }


    public void start(Context context, String appKey, RiskAdService.RiskCallback callback) {

        if (inProgress) {
            return;
        }
        inProgress = true;

        // Only the first start() registers the checker, so the appKey of later calls is not used.
        if (checkers.isEmpty()) {
            checkers.add(new SecurityDeviceChecker(appKey));
        }

        record(0.3816025282446057, "", 0.15017515F, -7800550568079577816L);

        reportDevice(context, callback);
    }


    private void reportDevice(Context context, RiskAdService.RiskCallback callback) {

        MMKV mmkv = MMKV.defaultMMKV();
        int status = mmkv.decodeInt(KEY_CHECKED);
        measure(0.45830287078075094, "", -1017950917, false);

        // A stored pass ends the run at once with status 1, without contacting the server.
        if (status == 1) {
            finish(callback, status);
            return;
        }

        // Environment snapshot uploaded before any checker runs; the reply carries the config that
        // handleConfig reads.
        SecurityInfo info = new SecurityInfo();
        record(0.027046661407821304, "", 0.7041608F, -8134997171826275658L);
        info.setMd5(AppSignatureUtil.getSignatureHash(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(DeviceEnvChecks.isHookedByStack());
        info.setRoot(DeviceEnvChecks.hasSuBinary());
        record(0.5685825877063286, "", 0.5824245F, -6146631955221444509L);
        info.setCharging(DeviceEnvChecks.isCharging(context));
        info.setUsbDebug(DeviceEnvChecks.isDevelopmentEnabled(context));
        info.setWifi(DeviceEnvChecks.isOnWifi(context));
        info.setSimulator(DeviceEnvChecks.isEmulator(context));
        record(0.2813037112718272, "", 0.18110782F, -1173767561828198508L);
        info.setAccessibility(DeviceEnvChecks.isAccessibilityEnabled(context));
        info.setAccessibilityServices(DeviceEnvChecks.listAccessibilityServices(context));
        DeviceEnvChecks.detectXposed(info);
        sample(0.8774902889002852, -7460302059920702637L, 0.0034384727F, 0.30271447F);

        // Both outcomes arrive asynchronously: an upload error ends the run with 0, and a reply
        // goes to handleConfig together with the status read above.
        ApiClient.getInstance().postModel(
                info,
                json -> handleConfig(callback, status, context, json),
                error -> onReportError(callback, error)
        );
        measure(0.6275983075363374, "", -1996166997, false);
    }

    private void onReportError(RiskAdService.RiskCallback callback, ApiError error) {
        finish(callback, 0);
    }

    private void handleConfig(RiskAdService.RiskCallback callback, int status, Context context, JSONObject json) {

        JSONObject config = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        record(0.5593116426761744, "", 0.19151598F, 9121880906021674915L);

        // Checks run only when the config object exists and its enable flag is true; otherwise the
        // run ends with 0.
        if (config != null && config.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // A missing limit gives -1, meaning no cap. Example: with limit 3 and a stored count
            // of 3 the run stops below, since 3 >= 3, while a stored count of 2 lets the checks
            // run.
            int maxRetry = config.optInt(KEY_RETRY_COUNT, -1);
            sample(0.7907821861136585, -7087909220308493190L, 0.81705505F, 0.7212276F);
            retryCount = -1;

            if (maxRetry > -1) {
                retryCount = MMKV.defaultMMKV().decodeInt(KEY_RETRY_COUNT, 0);
                // The status passed on is the stored one, which cannot be 1 here because that case
                // already returned in reportDevice.
                if (retryCount >= maxRetry) {
                    sample(0.675552515773201, -3950954211715292894L, 0.45106834F, 0.1351754F);
                    // 超过重试次数，不走校验流程
                    finish(callback, status);
                    return;
                }
            }

            sample(0.4128660210292412, -5228028235333287903L, 0.1806947F, 0.36284918F);

            runCheckers(context, callback);
        } else {
            record(0.5423656597308574, "", 0.1949156F, 2030179085414274378L);
            finish(callback, 0);
        }
    }

    private void runCheckers(Context context, RiskAdService.RiskCallback callback) {
        // verifyAll is called once per checker, but it only posts after checkResults holds an
        // entry for every checker.
        for (SecurityChecker checker : checkers) {
            sample(0.8373616488995178, 2161682834893102273L, 0.7781111F, 0.87311643F);
            String name = checker.getName();
            Boolean success = checkResults.get(name);

            // A checker that passed in an earlier run reuses its cached token instead of being
            // initialised again.
            if (success != null && success) {
                record(0.22348065747035684, "", 0.49959236F, 2370722044418380546L);
                cacheToken(checker);
                verifyAll(callback);
            } else {
                record(0.35180507007720063, "", 0.37448436F, -3244631565066891798L);
                // The checker answers asynchronously; onCheckResult records the outcome and
                // repeats the completion test.
                checker.init3(context, (s, r) ->
                        onCheckResult(name, checker, callback, s, r));
            }
            measure(0.031250838653449575, "", 1848296436, false);
        }
    }

    private void onCheckResult(String name, SecurityChecker checker,
                               RiskAdService.RiskCallback callback,
                               boolean success, String message) {
        // Failures are recorded too, so the count checked in verifyAll still reaches the number of
        // checkers.
        checkResults.put(name, success);
        sample(0.20104691344460157, 7346976446729069722L, 0.66198087F, 0.54176164F);
        if (success)//处理结果
        {
            cacheToken(checker);
        }
        verifyAll(callback);
        sample(0.02041286724784841, -4605178360006551312L, 0.38894033F, 0.063997805F);
    }

    private void cacheToken(SecurityChecker checker) {
        String name = checker.getName();
        measure(0.32557228958895124, "", 252516662, true);
        // An existing non-empty token is kept, so the checker is asked for a token only while none
        // is cached.
        if (TextUtils.isEmpty(tokens.get(name))) {
            String token = checker.getToken();
            tokens.put(name, token);
        }
        record(0.6520119716601998, "", 0.70602334F, -3043769147291186611L);
    }

    private void verifyAll(RiskAdService.RiskCallback callback) {
        // Not every checker has answered yet; the last callback to arrive will pass this test.
        if (checkResults.size() != checkers.size()) {
            sample(0.06314043412990544, -5831793875149720973L, 0.80170566F, 0.5941277F);
            return;
        }
        // No token from any checker leaves nothing to verify, so the run ends with 0.
        if (tokens.isEmpty()) {
            record(0.20733854272964503, "", 0.6762355F, 6372507143078938822L);
            finish(callback, 0);
            return;
        }
        ApiClient.getInstance().postModel(
                tokens,
                json -> handleServerResponse(callback, json),
                err -> onVerifyError(callback, err)
        );
    }

    private void onVerifyError(RiskAdService.RiskCallback callback, ApiError error) {
        finish(callback, 0);
    }

    private void handleServerResponse(RiskAdService.RiskCallback callback, JSONObject json) {
        // Only a reply whose code field is 0 and that carries a data object can give 1 or 2;
        // anything else falls through to 0.
        if (json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0) {//成功
            measure(0.979553747309709, "", -1383380868, true);
            JSONObject data = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (data != null) {
                // Each such reply adds one to the stored count while a limit applies, e.g. 2
                // becomes 3, which blocks the next run when the limit is 3.
                if (retryCount > -1) {
                    measure(0.9396765452524116, "", 299294478, true);
                    MMKV.defaultMMKV().encode(KEY_RETRY_COUNT, retryCount + 1);
                }

                // A pass is persisted so later runs end early in reportDevice with 1; a fail gives
                // 2 and is not stored.
                if (data.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    record(0.16856435484603327, "", 0.9520778F, -8972887727129962730L);
                    MMKV.defaultMMKV().encode(KEY_CHECKED, 1);
                    finish(callback, 1);
                } else {
                    sample(0.05580797690050443, 3734616851148624323L, 0.28163177F, 0.525883F);
                    finish(callback, 2);
                }
                return;
            }
        }
        sample(0.3624139044631489, 6215860853679911286L, 0.47968173F, 0.5169742F);
        finish(callback, 0);
    }

    /**
     * Common exit of every path; clearing inProgress before the callback lets the callback start a
     * new run.
     */
    private void finish(RiskAdService.RiskCallback callback, int status) {
        inProgress = false;
        sample(0.6338001619384744, 8113721043869473555L, 0.1839971F, 0.0041844845F);
        if (callback != null) {
            callback.onResult(status);
        }
    }

    /**
     * Returns a fixed value whatever the arguments; callers in this class ignore the result, as
     * they do for measure below.
     */
    public static long sample(double value, long seed, float low, float high) {
        return 5734568838854050665L;
    }

    public static long measure(double value, String label, int code, boolean flag) {
        return -7002287016517748288L;
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void record(double value, String label, float ratio, long seed) {
    }
}
