// Stand-in for the image-loading library that the webp classes extend: request options only, no loading engine.
package com.kwad.sdk.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.kwad.sdk.glide.manager.Lifecycle;
import com.kwad.sdk.glide.manager.RequestManagerTreeNode;
import com.kwad.sdk.glide.request.RequestOptions;

/**
 * Builds requests that start from the options this manager keeps.
 */
public class RequestManager {
    protected final Glide glide;
    protected final Context context;
    private RequestOptions requestOptions;

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        this.glide = glide;
        this.context = context;
        setRequestOptions(new RequestOptions());
    }

    /**
     * Keeps a copy, so later changes to the caller's object do not reach this manager.
     */
    protected void setRequestOptions(RequestOptions toSet) {
        requestOptions = toSet.copyOptions();
    }

    public RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public <ResourceType> RequestBuilder<ResourceType> buildAs(Class<ResourceType> resourceClass) {
        return new RequestBuilder<>(glide, this, resourceClass, context);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return buildAs(Bitmap.class).resourceClass(Bitmap.class);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return buildAs(Drawable.class);
    }

    public RequestBuilder<Drawable> loadString(String string) {
        return asDrawable().loadString(string);
    }
}
