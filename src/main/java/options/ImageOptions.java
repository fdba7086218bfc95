package options;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide request options that the image adapters chain (priority, transform) and pass to
 * RequestBuilder.apply. Every chained call returns ImageOptions.
 */
public class ImageOptions extends BaseRequestOptions<ImageOptions> {

    /**
     * Starts from Glide's default options; the callers set the rest in the chain.
     */
    public ImageOptions defaults() {
        return this;
    }
}
