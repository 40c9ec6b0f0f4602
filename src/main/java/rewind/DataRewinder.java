package rewind;

import androidx.annotation.NonNull;

/**
 * Resets a data source to its start so it can be read again (the Glide contract that
 * app.data.buffer.ByteBufferRewinder implements).
 */
public interface DataRewinder<T> {
    @NonNull
    T rewind();

    void cleanup();

    interface Factory<T> {
        @NonNull
        DataRewinder<T> build(@NonNull T data);

        @NonNull
        Class<T> getDataClass();
    }
}
