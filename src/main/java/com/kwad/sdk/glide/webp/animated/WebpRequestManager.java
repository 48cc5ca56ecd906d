package com.kwad.sdk.glide.webp.animated;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.kwad.sdk.glide.Glide;
import com.kwad.sdk.glide.RequestManager;
import com.kwad.sdk.glide.manager.Lifecycle;
import com.kwad.sdk.glide.manager.RequestManagerTreeNode;
import com.kwad.sdk.glide.request.RequestOptions;

/**
 * {@link RequestManager} 的子类，返回 {@link WebpRequestBuilder}，并把请求选项包装为 {@link WebpRequestOptions}。
 * @see RequestManager
 */
public final class WebpRequestManager extends RequestManager {

    public WebpRequestManager(
            Glide glide, Lifecycle lifecycle,
            RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * This cast holds only because buildAs below always creates a WebpRequestBuilder.
     */
    @Override
    public WebpRequestBuilder<Bitmap> asBitmap() {
        return (WebpRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public WebpRequestBuilder<Drawable> asDrawable() {
        return (WebpRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public WebpRequestBuilder<Drawable> loadString(String string) {
        return (WebpRequestBuilder<Drawable>) super.loadString(string);
    }

    /**
     * As the comment inside says, wrapping guarantees that the stored options are always a
     * WebpRequestOptions. apply() copies the given options onto a fresh instance, so later changes
     * to the caller's object do not reach this manager.
     */
    @Override
    public final void setRequestOptions(RequestOptions toSet) {
        // 非 WebpRequestOptions 的选项先包装成 WebpRequestOptions 再设置
        if (toSet instanceof WebpRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new WebpRequestOptions().apply(toSet));
        }
    }

    /**
     * Every typed builder this manager creates comes from here. Returning any other RequestBuilder
     * would break the casts in asBitmap, asDrawable and loadString.
     */
    @Override
    public <ResourceType> WebpRequestBuilder<ResourceType> buildAs(
            Class<ResourceType> resourceClass) {
        return new WebpRequestBuilder<>(glide, this, resourceClass, context);
    }
}
