/*
 * Callback for a load's outcome, given the model, the target and whether this is the first
 * resource delivered to that target.
 */
package app.glide.request;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> {
  boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target,
      boolean isFirstResource);

  boolean onResourceReady(R resource, Object model, Target<R> target,
      com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource);
}
