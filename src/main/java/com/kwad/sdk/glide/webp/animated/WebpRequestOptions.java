/*
 * Narrows the return type of the chaining calls on the inherited request options, so a chain
 * started on a WebpRequestOptions stays typed as WebpRequestOptions to its end. Each override
 * forwards to the superclass and casts the returned object. The class adds no fields, and every
 * method is final. WebpRequestManager.setRequestOptions creates one with the default constructor
 * and calls apply on it to wrap options that are not already of this class. The result can also be
 * given to WebpRequestBuilder.apply.
 */
package com.kwad.sdk.glide.webp.animated;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.kwad.sdk.glide.Priority;
import com.kwad.sdk.glide.load.DecodeFormat;
import com.kwad.sdk.glide.load.Key;
import com.kwad.sdk.glide.load.Option;
import com.kwad.sdk.glide.load.Transformation;
import com.kwad.sdk.glide.load.engine.DiskCacheStrategy;
import com.kwad.sdk.glide.load.resource.bitmap.DownsampleStrategy;
import com.kwad.sdk.glide.request.BaseRequestOptions;
import com.kwad.sdk.glide.request.RequestOptions;

/**
 * {@link RequestOptions} 的子类，各方法都返回 {@link WebpRequestOptions}，以便链式调用。
 * @see RequestOptions
 * @see WebpRequestManager
 * @see WebpRequestBuilder
 */
public final class WebpRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Every cast below succeeds only when the superclass returns a WebpRequestOptions instance; a
     * different runtime type throws ClassCastException at the caller.
     */
    @Override
    public final WebpRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (WebpRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final WebpRequestOptions overrideSize(int width, int height) {
        return (WebpRequestOptions) super.overrideSize(width, height);
    }

    @Override
    public final WebpRequestOptions copyOptions() {
        // The copy is made by the superclass; this override fixes only the static type, and clone
        // below returns the same kind of copy.
        return (WebpRequestOptions) super.copyOptions();
    }

    /**
     * Shares the copyOptions path instead of Object.clone, so clone and copyOptions give the same
     * result, typed as this class.
     */
    @Override
    public final WebpRequestOptions clone() {
        return (WebpRequestOptions) super.copyOptions();
    }

    @Override
    public final WebpRequestOptions centerCropOptions() {
        return (WebpRequestOptions) super.centerCropOptions();
    }

    @Override
    public final WebpRequestOptions centerInsideOptions() {
        return (WebpRequestOptions) super.centerInsideOptions();
    }

    @Override
    public final WebpRequestOptions fitCenterOptions() {
        return (WebpRequestOptions) super.fitCenterOptions();
    }

    @Override
    public final WebpRequestOptions circleCropOptions() {
        return (WebpRequestOptions) super.circleCropOptions();
    }

    @Override
    public final WebpRequestOptions dontTransformOptions() {
        return (WebpRequestOptions) super.dontTransformOptions();
    }

    @Override
    public final WebpRequestOptions decodeFormat(DecodeFormat decodeFormat) {
        return (WebpRequestOptions) super.decodeFormat(decodeFormat);
    }

    @Override
    public final WebpRequestOptions downsampleStrategy(DownsampleStrategy strategy) {
        return (WebpRequestOptions) super.downsampleStrategy(strategy);
    }

    @Override
    public final <Y> WebpRequestOptions transformFor(Class<Y> resourceClass, Transformation<Y> transformation) {
        return (WebpRequestOptions) super.transformFor(resourceClass, transformation);
    }

    @Override
    @SuppressWarnings("unchecked")
    @SafeVarargs
    public final WebpRequestOptions transforms(Transformation<Bitmap>... transformations) {
        return (WebpRequestOptions) super.transforms(transformations);
    }

    @Override
    public final WebpRequestOptions priority(Priority priority) {
        return (WebpRequestOptions) super.priority(priority);
    }

    @Override
    public final <Y> WebpRequestOptions option(Option<Y> option, Y value) {
        return (WebpRequestOptions) super.option(option, value);
    }

    @Override
    public final WebpRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (WebpRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final WebpRequestOptions transformation(Transformation<Bitmap> transformation) {
        return (WebpRequestOptions) super.transformation(transformation);
    }

    @Override
    public final WebpRequestOptions optionalTransformation(Transformation<Bitmap> transformation) {
        return (WebpRequestOptions) super.optionalTransformation(transformation);
    }

    @Override
    public final WebpRequestOptions memoryCacheable(boolean memoryCacheable) {
        return (WebpRequestOptions) super.memoryCacheable(memoryCacheable);
    }

    @Override
    public final WebpRequestOptions diskCacheable(boolean diskCacheable) {
        return (WebpRequestOptions) super.diskCacheable(diskCacheable);
    }

    @Override
    public final WebpRequestOptions placeholder(Drawable drawable) {
        return (WebpRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final WebpRequestOptions fallback(Drawable drawable) {
        return (WebpRequestOptions) super.fallback(drawable);
    }

    @Override
    public final WebpRequestOptions errorDrawable(Drawable drawable) {
        return (WebpRequestOptions) super.errorDrawable(drawable);
    }

    @Override
    public final WebpRequestOptions signature(Key signature) {
        return (WebpRequestOptions) super.signature(signature);
    }

    @Override
    public final WebpRequestOptions resourceClass(Class<?> resourceClass) {
        return (WebpRequestOptions) super.resourceClass(resourceClass);
    }

    /**
     * WebpRequestManager.setRequestOptions calls this on a fresh instance and stores the result.
     * That only works if the cast yields a WebpRequestOptions, which keeps the stored options of
     * this type.
     */
    @Override
    public final WebpRequestOptions apply(BaseRequestOptions<?> o) {
        return (WebpRequestOptions) super.apply(o);
    }
}
