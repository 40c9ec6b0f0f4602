/*
 * Groups the callback contracts for ad events: lifecycle, click, status, interaction, error and
 * video. Most methods are marked @MainThread, so implementations may touch views directly. Callers
 * should invoke them only from the main thread. Apart from VideoAdListener, whose extra events
 * have empty default bodies, an implementer must supply every method.
 */
package app.ads;

import androidx.annotation.MainThread;

public interface AdListeners {
    /**
     * The only listener here with both onAdReady and onAdClose. It covers the full sequence from
     * ready through show, click and close, with onError for failures.
     */
    public interface AdLifecycleListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int errorCode, String errorMessage);

        @MainThread
        void onAdReady();

        @MainThread
        void onAdClose();
    }

    public interface AdClickListener {

        void onResponse(boolean success);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int errorCode, String errorMessage);
    }

    public interface AdStatusListener {

        void onEvent(String eventName, String eventData, String message);

        void onStatusCode(int statusCode);
    }

    public interface AdInteractionListener {

        @MainThread
        void onAdClicked();

        /**
         * This deprecated overload passes an error code and message through a show event. New code
         * should use the generic onAdShow(T) or onError.
         */
        @Deprecated
        @MainThread
        void onAdShow(int errorCode, String errorMessage);

        /**
         * T is inferred at each call site, so the implementation gets no type information and has
         * to check the runtime type of data itself.
         */
        @MainThread
        <T> void onAdShow(T data);

        @MainThread
        void onError(int errorCode, String errorMessage);

        void onDislike();
    }

    public interface AdErrorListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int errorCode, String errorMessage);
    }

    /**
     * Only onResponse is required; the show, bar-click and skip events are optional.
     */
    public interface VideoAdListener {

        void onResponse(boolean success, String data);

        /**
         * The empty default bodies let an implementer override only the events it handles.
         */
        default void onVideoShow(String tag) {
        }

        default void onAdVideoBarClick() {
        }

        default void onVideoSkip() {
        }

    }

}
