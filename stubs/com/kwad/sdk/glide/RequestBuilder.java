// Stand-in for the image-loading library that the webp classes extend: request options only, no loading engine.
package com.kwad.sdk.glide;

import android.content.Context;

import com.kwad.sdk.glide.request.BaseRequestOptions;
import com.kwad.sdk.glide.request.TransitionOptions;

/**
 * A request's options, model and transition; it starts no load.
 */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private Object model;
    private TransitionOptions<TranscodeType> transition;

    /**
     * Glide keeps glide, transcodeClass and context for a later load, but this stub ignores them
     * and takes only the manager's options.
     */
    protected RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        apply(requestManager.getRequestOptions());
    }

    public RequestBuilder<TranscodeType> model(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> loadString(String string) {
        return model(string);
    }

    public RequestBuilder<TranscodeType> loadBytes(byte[] bytes) {
        return model(bytes);
    }

    public RequestBuilder<TranscodeType> transitionOptions(TransitionOptions<TranscodeType> transitionOptions) {
        transition = transitionOptions;
        return this;
    }

    public RequestBuilder<TranscodeType> transition(TransitionOptions<TranscodeType> transitionOptions) {
        return transitionOptions(transitionOptions);
    }

    public RequestBuilder<TranscodeType> copyBuilder() {
        return super.copyOptions();
    }
}
