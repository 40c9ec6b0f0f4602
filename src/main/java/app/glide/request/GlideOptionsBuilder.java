package app.glide.request;

import com.bumptech.glide.request.BaseRequestOptions;

import imageconfig.ImageScaleType;

/**
 * Glide request options with the project's scale-type setter.
 */
public class GlideOptionsBuilder extends BaseRequestOptions<GlideOptionsBuilder> {

    public GlideOptionsBuilder setScaleType(ImageScaleType scaleType) {
        return scaleType == ImageScaleType.CENTER_CROP ? centerCrop() : fitCenter();
    }

    public GlideOptionsBuilder build() {
        return this;
    }
}
