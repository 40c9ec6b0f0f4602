/*
 * Receives either the failure exception or the loaded resource with its data source.
 */
package app.glide.request;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceCallback {
    void onLoadFailed(GlideException exception);

    void onResourceReady(Resource<?> result, com.bumptech.glide.load.DataSource source);
}
