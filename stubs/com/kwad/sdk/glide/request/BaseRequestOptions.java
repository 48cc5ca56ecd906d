// Stand-in for the image-loading library that the webp classes extend: request options only, no loading engine.
package com.kwad.sdk.glide.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.kwad.sdk.glide.Priority;
import com.kwad.sdk.glide.load.DecodeFormat;
import com.kwad.sdk.glide.load.Key;
import com.kwad.sdk.glide.load.Option;
import com.kwad.sdk.glide.load.Transformation;
import com.kwad.sdk.glide.load.engine.DiskCacheStrategy;
import com.kwad.sdk.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the options of a request; each option method returns this object.
 */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    private float sizeMultiplier = 1f;
    private int overrideWidth = -1;
    private int overrideHeight = -1;
    private String cropPreset;
    private DecodeFormat decodeFormat;
    private DownsampleStrategy downsampleStrategy;
    private Map<Class<?>, List<Transformation<?>>> transformations = new HashMap<>();
    private Priority priority = Priority.NORMAL;
    private Map<Option<?>, Object> options = new HashMap<>();
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    private boolean memoryCacheable = true;
    private boolean diskCacheable = true;
    private Drawable placeholder;
    private Drawable fallback;
    private Drawable errorDrawable;
    private Key signature;
    private Class<?> resourceClass = Object.class;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T sizeMultiplier(float sizeMultiplier) {
        this.sizeMultiplier = sizeMultiplier;
        return self();
    }

    public T overrideSize(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return self();
    }

    private T cropPreset(String preset) {
        cropPreset = preset;
        return self();
    }

    /**
     * In Glide, centerCrop, centerInside, fitCenter and circleCrop each set a downsample strategy
     * and add a bitmap transformation. These stub methods only record a preset name.
     */
    public T centerCropOptions() {
        return cropPreset("centerCrop");
    }

    public T centerInsideOptions() {
        return cropPreset("centerInside");
    }

    public T fitCenterOptions() {
        return cropPreset("fitCenter");
    }

    public T circleCropOptions() {
        return cropPreset("circleCrop");
    }

    public T dontTransformOptions() {
        transformations.clear();
        return cropPreset(null);
    }

    public T decodeFormat(DecodeFormat decodeFormat) {
        this.decodeFormat = decodeFormat;
        return self();
    }

    public T downsampleStrategy(DownsampleStrategy strategy) {
        downsampleStrategy = strategy;
        return self();
    }

    public <Y> T transformFor(Class<Y> resourceClass, Transformation<Y> transformation) {
        transformations.put(resourceClass, new ArrayList<>(Arrays.asList(transformation)));
        return self();
    }

    @SuppressWarnings("unchecked")
    public T transforms(Transformation<Bitmap>... transformations) {
        this.transformations.put(Bitmap.class, new ArrayList<>(Arrays.asList(transformations)));
        return self();
    }

    /**
     * Glide registers a transformation for Bitmap and for several drawable types. This stub stores
     * it under the Bitmap key only, and optionalTransformation does exactly the same.
     */
    public T transformation(Transformation<Bitmap> transformation) {
        return transformFor(Bitmap.class, transformation);
    }

    public T optionalTransformation(Transformation<Bitmap> transformation) {
        return transformFor(Bitmap.class, transformation);
    }

    public T priority(Priority priority) {
        this.priority = priority;
        return self();
    }

    public <Y> T option(Option<Y> option, Y value) {
        options.put(option, value);
        return self();
    }

    public T diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
        return self();
    }

    public T memoryCacheable(boolean memoryCacheable) {
        this.memoryCacheable = memoryCacheable;
        return self();
    }

    public T diskCacheable(boolean diskCacheable) {
        this.diskCacheable = diskCacheable;
        return self();
    }

    public T placeholder(Drawable drawable) {
        placeholder = drawable;
        return self();
    }

    public T fallback(Drawable drawable) {
        fallback = drawable;
        return self();
    }

    public T errorDrawable(Drawable drawable) {
        errorDrawable = drawable;
        return self();
    }

    public T signature(Key signature) {
        this.signature = signature;
        return self();
    }

    public T resourceClass(Class<?> resourceClass) {
        this.resourceClass = resourceClass;
        return self();
    }

    /**
     * Copies the other's values onto this object.
     */
    public T apply(BaseRequestOptions<?> o) {
        // Glide's apply copies only the options the other object has set. This stub copies every
        // field, so a default in o overwrites a value already set here, while the two maps are
        // merged.
        sizeMultiplier = o.sizeMultiplier;
        overrideWidth = o.overrideWidth;
        overrideHeight = o.overrideHeight;
        cropPreset = o.cropPreset;
        decodeFormat = o.decodeFormat;
        downsampleStrategy = o.downsampleStrategy;
        transformations.putAll(o.transformations);
        priority = o.priority;
        options.putAll(o.options);
        diskCacheStrategy = o.diskCacheStrategy;
        memoryCacheable = o.memoryCacheable;
        diskCacheable = o.diskCacheable;
        placeholder = o.placeholder;
        fallback = o.fallback;
        errorDrawable = o.errorDrawable;
        signature = o.signature;
        resourceClass = o.resourceClass;
        return self();
    }

    /**
     * A copy of the same runtime class, with its own maps.
     */
    @SuppressWarnings("unchecked")
    public T copyOptions() {
        try {
            BaseRequestOptions<T> copy = (BaseRequestOptions<T>) super.clone();
            copy.transformations = new HashMap<>(transformations);
            copy.options = new HashMap<>(options);
            return (T) copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
