/*
 * Callback contract through which a player reports lifecycle events, buffering, errors, video size
 * changes, frame rendering and playback progress to an observer.
 */
package app.player;

public interface PlaybackListener {

    void onStart();

    void onStop();

    void onPrepared();

    void onVideoSizeChanged(int width, int height);

    void onBuffering();

    void onRelease();

    void onCompletion();

    void onProgress(int currentTime, int totalTime);

    void onError();

    void onPause();

    void onResume();

    void onFrameRendered();
}
