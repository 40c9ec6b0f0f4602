package imageload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * One image request over the served Glide: with(context), then the type (asBitmap/asGif), the
 * source (load/loadResource) and the options (apply) in any order, then into(view).
 */
public class ImageManager {
    private final RequestManager requestManager;
    private RequestBuilder<?> request;
    private Object model;
    private BaseRequestOptions<?> options;

    private ImageManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static ImageManager with(Context context) {
        return new ImageManager(Glide.with(context));
    }

    public ImageManager asBitmap() {
        request = requestManager.asBitmap();
        return this;
    }

    public ImageManager asGif() {
        request = requestManager.asGif();
        return this;
    }

    public ImageManager load(String url) {
        model = url;
        return this;
    }

    public ImageManager loadResource(int resourceId) {
        model = resourceId;
        return this;
    }

    public ImageManager apply(BaseRequestOptions<?> options) {
        this.options = options;
        return this;
    }

    public void into(ImageView imageView) {
        RequestBuilder<?> builder = (request != null ? request : requestManager.asDrawable()).load(model);
        if (options != null) {
            builder = builder.apply(options);
        }
        builder.into(imageView);
    }

    public void clear(ImageView imageView) {
        requestManager.clear(imageView);
    }
}
