package app.glide.request;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import target.Target2;

/**
 * Receives the outcome of one load, together with its model and target.
 */
public interface RequestListener<R> {
  boolean onLoadFailed(@Nullable GlideException e, Object model, Target2<R> target,
      boolean isFirstResource);

  boolean onResourceReady(R resource, Object model, Target2<R> target,
      load.DataSource dataSource, boolean isFirstResource);
}
