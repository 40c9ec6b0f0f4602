/*
 * Declares callbacks for video renderer events and a dispatcher that forwards each event to a
 * listener on a given Handler's thread. Each dispatch method posts a TaskRunnable that calls the
 * matching listener callback when the handler processes it, so callbacks arrive later, in posting
 * order, on that thread. Without a listener the dispatcher keeps no handler and every dispatch
 * call does nothing.
 */
package video.render;

import android.os.Handler;
import android.view.Surface;

import com.vivo.google.android.exoplayer3.Format;

import decoder.DecoderCounters;
import util.AppSession;
import util.TaskRunnable;

public interface VideoRendererListener {

    void onInputFormatChanged(Format format);

    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoDisabled(DecoderCounters counters);

    void onVideoEnabled(DecoderCounters counters);

    void onDroppedFrames(int count, long elapsedMs);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onRenderedFirstFrame(Surface surface);

    /**
     * Both fields are final, so the listener check in each dispatch method gives the same answer
     * for the dispatcher's whole life.
     */
    public static final class EventDispatcher {
        public final Handler handler;
        public final VideoRendererListener listener;

        public EventDispatcher(Handler handler, VideoRendererListener listener) {
            // The handler is wrapped only when a listener exists; with a null listener it stays
            // null, and every dispatch method tests the listener first, so this null handler is
            // never dereferenced.
            this.handler = listener != null?AppSession.wrapHandler(handler):null;
            this.listener = listener;
        }
        /**
         * The arguments are final so the posted task, which runs later on the handler thread, sees
         * the references passed at call time.
         */
        public void dispatchInputFormatChanged(final Format format) {
            if (this.listener != null) {
                this.handler.post(new TaskRunnable() {
                    @Override
                    public void execute() {
                        EventDispatcher.this.listener.onInputFormatChanged(format);
                    }
                });
            }
        }

        /**
         * Returns the listener, which is null for a dispatcher built without one, so callers must
         * check before calling into it.
         */
        public static VideoRendererListener listenerOf(EventDispatcher dispatcher) {
            return dispatcher.listener;
        }
        public void dispatchDecoderInitialized(final String name, final long initializedTimestampMs,
                                               final long initializationDurationMs) {
            if (this.listener != null) {
                this.handler.post(new TaskRunnable() {
                    @Override
                    public void execute() {
                        EventDispatcher.this.listener.onVideoDecoderInitialized(name, initializedTimestampMs, initializationDurationMs);
                    }
                });
            }
        }

        public void dispatchVideoDisabled(final DecoderCounters counters) {
            if (this.listener != null) {
                this.handler.post(new TaskRunnable() {
                    @Override
                    public void execute() {
                        // ensureUpdated runs inside the posted task, so it happens on the handler
                        // thread just before the listener reads the counters, not on the thread
                        // that disabled video.
                        counters.ensureUpdated();
                        EventDispatcher.this.listener.onVideoDisabled(counters);
                    }
                });
            }
        }

        /**
         * Unlike dispatchVideoDisabled, the counters are passed on without an ensureUpdated call.
         */
        public void dispatchVideoEnabled(final DecoderCounters counters) {
            if (this.listener != null) {
                this.handler.post(new TaskRunnable() {
                    @Override
                    public void execute() {
                        EventDispatcher.this.listener.onVideoEnabled(counters);
                    }
                });
            }
        }

        public void dispatchDroppedFrames(final int count, final long elapsedMs) {
            if (this.listener != null) {
                this.handler.post(new TaskRunnable() {
                    @Override
                    public void execute() {
                        EventDispatcher.this.listener.onDroppedFrames(count, elapsedMs);
                    }
                });
            }
        }

        public void dispatchVideoSizeChanged(final int width, final int height, final int unappliedRotationDegrees, final float pixelWidthHeightRatio) {
            if (this.listener != null) {
                this.handler.post(new TaskRunnable() {
                    @Override
                    public void execute() {
                        EventDispatcher.this.listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
                    }
                });
            }
        }

        public void dispatchRenderedFirstFrame(final Surface surface) {
            if (this.listener != null) {
                this.handler.post(new TaskRunnable() {
                    @Override
                    public void execute() {
                        EventDispatcher.this.listener.onRenderedFirstFrame(surface);
                    }
                });
            }
        }
    }
}
