/*
 * Combines a full-size request and a thumbnail request into one engine that reports to an optional
 * parent coordinator. `setRequests` must run first, because `begin`, `clear`, `recycle` and most
 * queries read both child requests. `begin` starts the thumbnail only while the full request has
 * no resource, then starts the full request. Child callbacks are filtered so that only the full
 * request's success, and failures from anything other than the thumbnail, reach the parent.
 * `canSetImage` lets the thumbnail draw only until the full request sets a resource or fails.
 */
package app.glide.request;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public class DualRequestCoordinator implements RequestCoordinator, DownloadEngine {
    @Nullable
    private final RequestCoordinator coordinator;
    private DownloadEngine fullRequest;
    private boolean isStarted;
    private DownloadEngine thumbRequest;

    @VisibleForTesting
    public DualRequestCoordinator() {
        this(null);
    }

    public DualRequestCoordinator(@Nullable RequestCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void begin() {
        this.isStarted = true;
        // The thumbnail is skipped when the full request already holds a resource, or when the
        // thumbnail is already running.
        if (!this.fullRequest.isAnyResourceSet() && !this.thumbRequest.isRunning()) {
            this.thumbRequest.begin();
        }
        if (this.isStarted && !this.fullRequest.isRunning()) {
            this.fullRequest.begin();
        }
    }

    @Override
    public void clear() {
        this.isStarted = false;
        this.thumbRequest.clear();
        this.fullRequest.clear();
    }

    @Override
    public boolean isRunning() {
        // Only the full request counts, so a pair with just the thumbnail running reports false.
        return this.fullRequest.isRunning();
    }

    @Override
    public void recycle() {
        this.fullRequest.recycle();
        this.thumbRequest.recycle();
    }

    @Override
    public boolean isEquivalentTo(DownloadEngine other) {
        if (!(other instanceof DualRequestCoordinator)) {
            return false;
        }
        DualRequestCoordinator that = (DualRequestCoordinator) other;
        // Two null full requests count as equal; a non-null one delegates to its own
        // `isEquivalentTo`.
        if (this.fullRequest == null ? that.fullRequest != null : !this.fullRequest.isEquivalentTo(that.fullRequest)) {
            return false;
        }
        if (this.thumbRequest == null) {
            return that.thumbRequest == null;
        }
        return this.thumbRequest.isEquivalentTo(that.thumbRequest);
    }

    @Override
    public boolean isAnyFailed() {
        return this.fullRequest.isAnyFailed() || this.thumbRequest.isAnyFailed();
    }

    @Override
    public boolean hasResourceOrFailed() {
        // This reads the parent's resource state rather than this pair's, combined with a failure
        // of either child.
        return parentHasResource() || isAnyFailed();
    }

    @Override
    public boolean isFullComplete() {
        return this.fullRequest.isFullComplete();
    }

    @Override
    public boolean canSetImage(DownloadEngine request) {
        // The full request may set its image whenever the parent allows. The thumbnail may set its
        // image only while the full request has neither failed nor set a resource.
        return parentAllowsStatusChange() && (request.equals(this.fullRequest)
                || (!this.fullRequest.isAnyFailed() && !this.fullRequest.isAnyResourceSet()));
    }

    @Override
    public boolean canNotifyCleared(DownloadEngine request) {
        // Only the full request may report clearing, and only while neither the parent has a
        // resource nor any child has failed.
        return parentAllowsClear() && request.equals(this.fullRequest) && !hasResourceOrFailed();
    }

    @Override
    public boolean isFullReady() {
        return this.fullRequest.isFullReady();
    }

    @Override
    public void onRequestSuccess(DownloadEngine request) {
        // A thumbnail success is not forwarded, and the parent receives this coordinator rather
        // than the child.
        if (request.equals(this.fullRequest) && this.coordinator != null) {
            this.coordinator.onRequestSuccess(this);
        }
    }

    @Override
    public void onRequestFailed(DownloadEngine request) {
        // A thumbnail failure is ignored. Any other failure goes to the parent and clears the
        // thumbnail unless the thumbnail has already set a resource, so a thumbnail already on
        // screen stays there.
        if (!request.equals(this.thumbRequest)) {
            if (this.coordinator != null) {
                this.coordinator.onRequestFailed(this);
            }
            if (!this.thumbRequest.isAnyResourceSet()) {
                this.thumbRequest.clear();
            }
        }
    }

    private boolean parentAllowsStatusChange() {
        return this.coordinator == null || this.coordinator.canSetImage(this);
    }

    private boolean parentAllowsClear() {
        return this.coordinator == null || this.coordinator.canNotifyCleared(this);
    }

    private boolean parentAllowsCompletion() {
        return this.coordinator == null || this.coordinator.canNotifyCompleted(this);
    }

    private boolean parentHasResource() {
        // A missing parent counts as having no resource, unlike the other helpers, which treat a
        // missing parent as permissive.
        return this.coordinator != null && this.coordinator.hasResourceOrFailed();
    }

    @Override
    public boolean isAnyResourceSet() {
        return this.fullRequest.isAnyResourceSet() || this.thumbRequest.isAnyResourceSet();
    }

    @Override
    public boolean canNotifyCompleted(DownloadEngine request) {
        // Completion is granted only to the full request, and only if the parent allows it.
        return parentAllowsCompletion() && request.equals(this.fullRequest);
    }

    /**
     * Must be called before any lifecycle or query method, since those dereference both fields
     * without null checks.
     */
    public void setRequests(DownloadEngine fullRequest, DownloadEngine thumbRequest) {
        this.fullRequest = fullRequest;
        this.thumbRequest = thumbRequest;
    }
}
