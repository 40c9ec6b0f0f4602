/*
 * Downloads an ad's material files in parallel and reports the outcome to an AdClickListener on
 * the main thread. After create() and the chained setters, safeRun takes the explicit URL list or
 * else the item's material list, hands each filtered URL to a cached worker, and waits on a
 * CountDownLatch for up to timeoutMs. The workers and the waiting thread share failCount,
 * lastError and the latch. When every download returned normally, the listener gets
 * onAdClicked(adItem); otherwise it gets onAdFailed.
 */
package ad.union;

import ad.callback.AdClickListener;
import ad.helper.AdThreads;
import ad.helper.MainHandler;
import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.net.c;
import material.MaterialDownloader;
import material.MaterialRequest;
import task.SafeRunnable;
import ad.helper.AdConfig2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 广告素材的预加载任务
 */

public class MaterialLoadTask extends SafeRunnable {

    private List<String> urls;
    private CountDownLatch latch;
    /**
     * Incremented under the task's monitor once for each download that returns without throwing,
     * so it equals tasks.size() only when every download completed; it is reset to 0 after that
     * case is reported.
     */
    private int failCount = 0;
    /**
     * Holds the last exception caught by any worker, or the one created on interrupt; when set,
     * its a() and b() replace the default code and message of the failure report.
     */
    private c lastError;
    private long timeoutMs;
    private AdClickListener listener;
    private ADItemData adItem;

    public static MaterialLoadTask create(){
        return new MaterialLoadTask();
    }


    public MaterialLoadTask setUrls(List<String> urls) {
        this.urls = urls;
        return this;
    }

    public MaterialLoadTask setListener(AdClickListener listener) {
        this.listener = listener;
        return this;
    }

    public MaterialLoadTask setAdItem(ADItemData item) {
        this.adItem = item;
        return this;
    }

    public MaterialLoadTask setTimeoutMs(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    @Override
    public void safeRun() {
        String msg = "下载广告素材失败，请检查网络是否良好，是否具有文件存储权限";
        List<String> prepareUrls = new ArrayList<>();
        // A non-empty explicit URL list takes precedence; the item's material list is used only
        // when that list is null or empty.
        if (urls != null && !urls.isEmpty()) {
            prepareUrls.addAll(urls);
        } else if (adItem != null && adItem.getAdMaterial() != null &&
                adItem.getAdMaterial().c() != null && adItem.getAdMaterial().c().size() > 0) {
            prepareUrls.addAll(adItem.getAdMaterial().c());
        }
        // Neither source gave a URL, so the listener gets onAdFailed with code 40219 and no
        // download starts.
        if (prepareUrls.isEmpty()) {
            if (listener != null) {
                MainHandler.getInstance().post2(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        listener.onAdFailed(new AdError(40219, "没有广告素材，建议重试", null, null));
                    }
                });
            }
        } else {
            List<String> tasks = AdConfig2.getInstance().filterUrls(prepareUrls);
            // If filtering leaves nothing to fetch, this is reported as success at once and no
            // latch is created.
            if (tasks == null || tasks.size() == 0) {
                if (listener != null) {
                    MainHandler.getInstance().post2(new SafeRunnable() {
                        @Override
                        public void safeRun() {
                            listener.onAdClicked(adItem);
                        }
                    });
                }
                return;
            }
            // One count per URL; each worker counts down in finally, so a download that throws
            // still releases the waiting thread.
            latch = new CountDownLatch(tasks.size());
            for (final String url : tasks) {
                AdThreads.executeCached(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        MaterialRequest materialRequest = new MaterialRequest(url, null);
                        MaterialDownloader downLoader = new MaterialDownloader(materialRequest);
                        try {
                            //启动下载任务
                            downLoader.download(1);
                            synchronized (MaterialLoadTask.this) { failCount += 1; }
                        } catch (c e) {
                            lastError = e;
                        } finally {
                            latch.countDown();
                        }
                    }
                });
            }
            int code = 40214;
            try {
                // The boolean that await returns on timeout is ignored, and a zero or negative
                // timeoutMs returns at once. The outcome is judged by failCount as it stands: with
                // 3 URLs and 2 done when time runs out, 2 != 3 leads to onAdFailed.
                latch.await(timeoutMs, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                lastError = new c(402110, "素材加载超时");
            } finally {
                // The decision sits in finally, so it runs whether the wait ended normally, by
                // timeout or by interrupt.
                if (failCount == tasks.size()) {
                    failCount = 0;
                    if (listener != null) {
                        MainHandler.getInstance().post2(new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                listener.onAdClicked(adItem);
                            }
                        });
                    }
                } else {
                    if (listener != null) {
                        if (lastError != null) {
                            msg = lastError.b();
                            code = lastError.a();
                        }
                        // Request id, token and show priority are attached only when an item was
                        // set; otherwise those fields are null.
                        final AdError adError = adItem != null ? new AdError(code, msg, adItem.getRequestID(), adItem.getToken(), adItem.getShowPriority()) : new AdError(code, msg, null, null);
                        MainHandler.getInstance().post2(new SafeRunnable() {
                            @Override
                            public void safeRun() {
                                listener.onAdFailed(adError);
                            }
                        });
                    }
                }
            }
        }
    }
}
