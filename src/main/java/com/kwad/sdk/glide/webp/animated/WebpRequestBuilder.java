/*
 * Narrows the return type of the chaining calls it overrides on the inherited request builder, so
 * a chain of options, model and placeholder calls that starts from a WebpRequestBuilder keeps that
 * type to its end. Each override passes its arguments unchanged to the superclass and casts what
 * comes back. No state is held here; all settings live in the superclass. Instances are made
 * inside this package, for example by WebpRequestManager.buildAs, which passes itself as the
 * request manager. Options built as WebpRequestOptions can be mixed in through apply.
 */
package com.kwad.sdk.glide.webp.animated;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.kwad.sdk.glide.Glide;
import com.kwad.sdk.glide.Priority;
import com.kwad.sdk.glide.RequestBuilder;
import com.kwad.sdk.glide.RequestManager;
import com.kwad.sdk.glide.load.DecodeFormat;
import com.kwad.sdk.glide.load.Key;
import com.kwad.sdk.glide.load.Option;
import com.kwad.sdk.glide.load.Transformation;
import com.kwad.sdk.glide.load.engine.DiskCacheStrategy;
import com.kwad.sdk.glide.load.resource.bitmap.DownsampleStrategy;
import com.kwad.sdk.glide.request.BaseRequestOptions;
import com.kwad.sdk.glide.request.TransitionOptions;

/**
 * {@link RequestBuilder} 的子类，各方法都返回 {@link WebpRequestBuilder}，以便链式调用。
 * @param <TranscodeType> 加载结果的类型
 * @see RequestBuilder
 * @see WebpRequestManager
 * @see WebpRequestOptions
 */
public final class WebpRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so code outside this package gets a builder only through a manager here
     * such as WebpRequestManager; the four arguments are passed to the superclass unchanged.
     */
    WebpRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public WebpRequestBuilder<TranscodeType> model(Object model) {
        // Every cast in this class holds only when the superclass hands back an object whose
        // runtime class is WebpRequestBuilder; any other type throws ClassCastException at the
        // caller's line, not inside the superclass.
        return (WebpRequestBuilder<TranscodeType>) super.model(model);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (WebpRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        return (WebpRequestBuilder<TranscodeType>) super.overrideSize(width, height);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> centerCropOptions() {
        return (WebpRequestBuilder<TranscodeType>) super.centerCropOptions();
    }

    @Override
    public WebpRequestBuilder<TranscodeType> centerInsideOptions() {
        return (WebpRequestBuilder<TranscodeType>) super.centerInsideOptions();
    }

    @Override
    public WebpRequestBuilder<TranscodeType> fitCenterOptions() {
        return (WebpRequestBuilder<TranscodeType>) super.fitCenterOptions();
    }

    @Override
    public WebpRequestBuilder<TranscodeType> copyBuilder() {
        return (WebpRequestBuilder<TranscodeType>) super.copyBuilder();
    }

    /**
     * Routed through this class's copyBuilder rather than the superclass copyOptions, so both copy
     * methods give the same kind of result and any change to copyBuilder covers both.
     */
    @Override
    public WebpRequestBuilder<TranscodeType> copyOptions() {
        return copyBuilder();
    }

    @Override
    public WebpRequestBuilder<TranscodeType> decodeFormat(DecodeFormat decodeFormat) {
        return (WebpRequestBuilder<TranscodeType>) super.decodeFormat(decodeFormat);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> downsampleStrategy(DownsampleStrategy strategy) {
        return (WebpRequestBuilder<TranscodeType>) super.downsampleStrategy(strategy);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> transitionOptions(TransitionOptions<TranscodeType> requestOptions) {
        return (WebpRequestBuilder<TranscodeType>) super.transitionOptions(requestOptions);
    }

    @Override
    public <Y> WebpRequestBuilder<TranscodeType> transformFor(Class<Y> resourceClass,
                                                              Transformation<Y> transformation) {
        return (WebpRequestBuilder<TranscodeType>) super.transformFor(resourceClass, transformation);
    }

    @Override
    @SuppressWarnings("unchecked")
    @SafeVarargs
    public final WebpRequestBuilder<TranscodeType> transforms(Transformation<Bitmap>... transformations) {
        return (WebpRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> memoryCacheable(boolean memoryCacheable) {
        return (WebpRequestBuilder<TranscodeType>) super.memoryCacheable(memoryCacheable);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> diskCacheable(boolean diskCacheable) {
        return (WebpRequestBuilder<TranscodeType>) super.diskCacheable(diskCacheable);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> priority(Priority priority) {
        return (WebpRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> WebpRequestBuilder<TranscodeType> option(Option<Y> option, Y value) {
        return (WebpRequestBuilder<TranscodeType>) super.option(option, value);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (WebpRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (WebpRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> transition(
            TransitionOptions<TranscodeType> transitionOptions) {
        return (WebpRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> transformation(
            Transformation<Bitmap> transformation) {
        return (WebpRequestBuilder<TranscodeType>) super.transformation(transformation);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> optionalTransformation(
            Transformation<Bitmap> transformation) {
        return (WebpRequestBuilder<TranscodeType>) super.optionalTransformation(transformation);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> loadString(String string) {
        return (WebpRequestBuilder<TranscodeType>) super.loadString(string);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> loadBytes(byte[] bytes) {
        return (WebpRequestBuilder<TranscodeType>) super.loadBytes(bytes);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (WebpRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> fallback(Drawable drawable) {
        return (WebpRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> errorDrawable(Drawable drawable) {
        return (WebpRequestBuilder<TranscodeType>) super.errorDrawable(drawable);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> signature(Key signature) {
        return (WebpRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @Override
    public WebpRequestBuilder<TranscodeType> resourceClass(Class<?> resourceClass) {
        return (WebpRequestBuilder<TranscodeType>) super.resourceClass(resourceClass);
    }

    /**
     * Calls the superclass copyBuilder rather than Object.clone, so clone, copyBuilder and
     * copyOptions all return the same kind of copy with the same cast.
     */
    @SuppressWarnings("unchecked")
    @Override
    public WebpRequestBuilder<TranscodeType> clone() {
        return (WebpRequestBuilder<TranscodeType>) super.copyBuilder();
    }
}
