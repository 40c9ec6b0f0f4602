/*
 * Runs one download connection on a background thread. It opens the task's HTTP connection,
 * accepts only status 200 or 206, and hands the connection to a FetchDataTask for the transfer. On
 * a caught exception it asks the listener whether to retry. If a fetch task already existed, it
 * first passes the bytes already stored to task.addOffset so the next request resumes. pause and
 * cancel set a volatile stop flag that the loop checks between steps.
 */
package app.download;

import com.liulishuo.filedownloader.exception.FileDownloadGiveUpRetryException;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.IOException;
import java.net.SocketException;

import app.connection.HttpResponse;
import app.database.DownloadStore;
import app.logging.FetchLog;
import app.logging.Messages;

public class FetchRunnable implements Runnable {

    /**
     * A negative value makes getDownloadedBytes read the whole-task model instead of a
     * per-connection record.
     */
    public final int connectionId;
    private final DownloadTask task;
    private final int taskId;
    private FetchDataTask fetchTask;
    private volatile boolean stopped;
    private final boolean wifiRequired;

    private final DownloadListener2 listener;
    private final String path;

    /**
     * With a non-negative connectionId, it returns the value from the stored connection model
     * whose id matches. Otherwise it reads the task's FileDownloadModel. It returns 0 when no
     * model matches or exists.
     */
    private long getDownloadedBytes() {
        final DownloadStore store = DownloadEngine.getInstance().getStore();
        if (connectionId >= 0) {
            for (ConnectionModel model : store.findConnections(taskId)) {
                if (model.ค() == connectionId) {
                    return model.ഥ();
                }
            }
        } else {
            final FileDownloadModel model = store.findModel(taskId);
            if (model != null) {
                return model.㜿();
            }
        }

        return 0;
    }


    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        boolean isConnected = false;

        long preOffset = task.getInfo().offset;

        HttpResponse preConnection = null;
        // reconnect until the fetch task has been started, the runnable is stopped or the listener gives up
        while (true) {
            try {
                // Checked at the start of every attempt, so a pause that arrives between retries
                // ends the loop.
                if (stopped) {
                    return;
                }

                isConnected = false;
                try {
                    preConnection = task.connect();
                    final int code = preConnection.getResponseCode();
                    if (FetchLog.NEED_LOG) {
                        FetchLog.d(this, "the connection[%d] for %d, is connected %s with code[%d]",
                                connectionId, taskId, task.getInfo(), code);
                    }

                    // Any other status, such as 416 or 500, becomes a SocketException and goes
                    // through the same retry decision as a network error.
                    if (code != 206 && code != 200) {
                        throw new SocketException(Messages.format("Connection failed with request[%s] " +
                                        "response[%s] http-state[%d] on task[%d-%d], which is changed after verify connection, so" +
                                        " please try again.", task.getUrl(), preConnection.getResponseMessage(),
                                code, taskId, connectionId));
                    }

                    // Marks that the response was accepted, so the catch can tell a failed
                    // connection from a failed fetch-task setup.
                    isConnected = true;

                    final FetchDataTask.Builder builder = new FetchDataTask.Builder();
                    // Checked again after connecting, so a pause during connect does not start a
                    // transfer.
                    if (stopped) {
                        return;
                    }
                    fetchTask = builder
                            .setTaskId(taskId).setConnectionId(connectionId)
                            .setListener(listener)
                            .setCallback(this)
                            .setWifiRequired(wifiRequired)
                            .setConnection(preConnection)
                            .setTaskInfo(task.getInfo())
                            .setPath(path).build();

                    fetchTask.start();

                    // pause may have run after fetchTask was assigned but before start finished,
                    // so the fetch task is paused here too.
                    if (stopped) {
                        fetchTask.pause();
                    }
                    return;
                } catch (IllegalAccessException | IOException | FileDownloadGiveUpRetryException | IllegalArgumentException e) {
                    if (listener.shouldRetry(e)) {
                        // Retries when the connection itself failed or a fetch task had been
                        // created. Gives up when the connection was accepted but building the
                        // fetch task threw.
                        if (!isConnected || fetchTask != null) {
                            if (fetchTask != null) {
                                long downloadedBytes = getDownloadedBytes();
                                // For example, if 500,000 bytes are already stored, that count
                                // goes to addOffset before the next connect; zero is skipped.
                                if (downloadedBytes > 0) {
                                    task.addOffset(downloadedBytes);
                                }
                            }
                            // retry
                            listener.onRetry(e);
                        } else {
                            FetchLog.w(this, "it is valid to retry and connection is valid but create fetch-data-task failed, so give up directly with %s", e);
                            listener.onFailure(e);
                            return;
                        }

                    } else {
                        listener.onFailure(e);
                        return;
                    }
                }
            } finally {
                // Runs after every attempt, both on the returns above and before each retry loops
                // back.
                if (preConnection != null) {
                    preConnection.disconnect();
                }
            }
        }
    }


    /**
     * stopped is set before fetchTask is read, and run re-checks stopped after start, so a fetch
     * task built at the same time is still paused.
     */
    public void pause() {
        stopped = true;
        if (fetchTask != null) {
            fetchTask.pause();
        }
    }

    /**
     * Same as pause; no separate cancel state is kept.
     */
    public void cancel() {
        pause();
    }


    /**
     * Task-related settings go straight to an inner DownloadTask.Builder; listener, path,
     * connection ID and Wi-Fi flag are kept here.
     */
    public static class Builder {
        private final DownloadTask.Builder taskBuilder;
        private DownloadListener2 listener;
        private String path;
        /**
         * Boxed so that build can tell "never set" apart from 0 or false.
         */
        private Integer connectionId;
        private Boolean wifiRequired;

        public Builder() {
            this.taskBuilder = new DownloadTask.Builder();
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setListener(DownloadListener2 listener) {
            this.listener = listener;
            return this;
        }


        /**
         * Throws IllegalArgumentException unless listener, path, Wi-Fi flag and connection ID were
         * all set. The task ID comes from the DownloadTask just built.
         */
        public FetchRunnable build() {
            if (listener == null || path == null || wifiRequired == null || connectionId == null) {
                throw new IllegalArgumentException(Messages.format("", listener, path, wifiRequired));
            }

            final DownloadTask task = taskBuilder.build();
            return new FetchRunnable(
                    task.taskId,
                    connectionId,
                    task,
                    listener,
                    wifiRequired,
                    path
            );
        }

        public Builder setTaskSpec(TaskSpec taskSpec) {
            taskBuilder.setTaskSpec(taskSpec);
            return this;
        }

        public Builder setConnectionId(Integer connectionId) {
            this.connectionId = connectionId;
            return this;
        }


        /**
         * Skips the checks in build: it uses connection ID 0, no Wi-Fi requirement, an empty path
         * and whatever listener was set, which may be null.
         */
        public FetchRunnable buildWithTask(final DownloadTask task) {
            return new FetchRunnable(task.taskId, 0, task, listener, false, "");
        }

        public Builder setUrl(String url) {
            taskBuilder.setUrl(url);
            return this;
        }

        public Builder setBlockIndex(int index) {
            taskBuilder.setBlockIndex(index);
            return this;
        }

        public Builder setWifiRequired(boolean wifiRequired) {
            this.wifiRequired = wifiRequired;
            return this;
        }

        public Builder setHeader(FileDownloadHeader header) {
            taskBuilder.setHeader(header);
            return this;
        }

        public Builder setEtag(String etag) {
            taskBuilder.setEtag(etag);
            return this;
        }
    }

    private FetchRunnable(int taskId, int connectionId, DownloadTask task,
                          DownloadListener2 listener,
                          boolean wifiRequired,
                          String path) {
        this.taskId = taskId;
        this.connectionId = connectionId;
        this.stopped = false;
        this.listener = listener;
        this.path = path;
        this.task = task;
        this.wifiRequired = wifiRequired;
    }
}
