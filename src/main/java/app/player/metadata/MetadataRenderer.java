/*
 * Decodes timed metadata samples from a media stream and hands each to a MetadataOutput once
 * playback reaches its timestamp. Each render call reads at most one sample, decodes it with the
 * decoder made for the current stream, and stores it in a five-slot ring queue. It then releases
 * at most the queue head, if that item's time has come. Delivery goes through a Handler on the
 * given looper, or straight to the output when no looper is given. Position resets and disabling
 * empty the queue.
 */
package app.player.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vivo.google.android.exoplayer3.Format;
import com.vivo.google.android.exoplayer3.metadata.Metadata;

import java.nio.Buffer;
import java.util.Arrays;

import player.SplashCallback;
import player.MetadataInputBuffer;
import player.PrivacyTextProvider;
import player.MetadataDecoderFactory;
import player.AppSession;
import player.MetadataDecoder;

public final class MetadataRenderer extends SplashCallback implements Handler.Callback {
    public static final int MSG_INVOKE_RENDERER = 0;
    public static final int MAX_PENDING = 5;

    public final Handler handler;

    public final MetadataOutput output;

    public final MetadataDecoderFactory decoderFactory;

    public final PrivacyTextProvider formatHolder;

    public final MetadataInputBuffer buffer;

    /**
     * pendingMetadata and pendingTimestamps are parallel ring arrays indexed together; pendingHead
     * is the oldest slot and pendingCount the number of filled slots.
     */
    public final Metadata[] pendingMetadata;

    public final long[] pendingTimestamps;

    public MetadataDecoder decoder;

    public int pendingHead;

    public int pendingCount;

    public boolean inputEnded;

    public interface MetadataOutput {
        void onMetadata(Metadata metadata);
    }

    public MetadataRenderer(MetadataOutput metadataOutput, Looper looper) {
        this(metadataOutput, looper, MetadataDecoderFactory.DEFAULT);
    }

    public MetadataRenderer(MetadataOutput metadataOutput, Looper looper, MetadataDecoderFactory metadataDecoderFactory) {
        super(4);
        this.output = AppSession.requireNonNull(metadataOutput);
        // With a null looper no handler exists, and metadata is delivered synchronously on the
        // thread calling render.
        this.handler = looper == null ? null : new Handler(looper, this);
        this.decoderFactory = AppSession.requireNonNull(metadataDecoderFactory);
        this.formatHolder = new PrivacyTextProvider();
        this.buffer = new MetadataInputBuffer();
        this.pendingMetadata = new Metadata[5];
        this.pendingTimestamps = new long[5];
    }

    private void dispatchMetadata(Metadata metadata) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.obtainMessage(0, metadata).sendToTarget();
        } else {
            deliverMetadata(metadata);
        }
    }

    private void deliverMetadata(Metadata metadata) {
        this.output.onMetadata(metadata);
    }

    private void clearPendingMetadata() {
        Arrays.fill(this.pendingMetadata, (Object) null);
        this.pendingHead = 0;
        this.pendingCount = 0;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only what 0, the value dispatchMetadata sends, is expected here.
        if (message.what != 0) {
            throw new IllegalStateException();
        }
        deliverMetadata((Metadata) message.obj);
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onPositionReset(long j, boolean z) {
        // Clearing the queue and the ended flag lets reading restart from the new position with no
        // stale items.
        clearPendingMetadata();
        this.inputEnded = false;
    }

    @Override
    public boolean isEnded() {
        // Only the input flag counts here; items still waiting in the queue do not delay the ended
        // state.
        return this.inputEnded;
    }

    @Override
    public int supportsFormat(Format format) {
        return this.decoderFactory.supportsFormat(format) ? 3 : 0;
    }

    @Override
    public void onStreamChanged(Format[] formats) {
        // Only the first format is used, so the array must hold at least one entry; render needs
        // this decoder before it can decode a sample.
        this.decoder = this.decoderFactory.createDecoder(formats[0]);
    }

    @Override
    public void render(long j, long j2) {
        // Decoded metadata waits in a ring buffer of 5 slots until its timestamp is reached
        if (!this.inputEnded && this.pendingCount < 5) {
            this.buffer.clear();
            if (readSource(this.formatHolder, this.buffer, false) == -4) {
                if (this.buffer.hasFlag(4)) {
                    this.inputEnded = true;
                } else if (!this.buffer.hasFlag(Integer.MIN_VALUE)) {
                    this.buffer.format = this.formatHolder.format.subsampleOffsetUs;
                    ((Buffer) this.buffer.data).flip();
                    // The next free slot follows the head by pendingCount and wraps at 5: head 3
                    // with 4 queued writes to slot (3+4)%5 = 2.
                    int i = (this.pendingHead + this.pendingCount) % 5;
                    this.pendingMetadata[i] = this.decoder.decode(this.buffer);
                    this.pendingTimestamps[i] = this.buffer.timeUs;
                    this.pendingCount++;
                }
            }
        }
        if (this.pendingCount > 0) {
            long[] timestamps = this.pendingTimestamps;
            int i2 = this.pendingHead;
            // Only the head is checked, so items are delivered in decode order, one per render
            // call, even when later ones are also due.
            if (timestamps[i2] <= j) {
                dispatchMetadata(this.pendingMetadata[i2]);
                // Nulling the slot drops the queue's reference to metadata that has been
                // delivered.
                this.pendingMetadata[this.pendingHead] = null;
                this.pendingHead = (this.pendingHead + 1) % 5;
                this.pendingCount--;
            }
        }
    }

    @Override
    public void onDisabled() {
        clearPendingMetadata();
        this.decoder = null;
    }
}
