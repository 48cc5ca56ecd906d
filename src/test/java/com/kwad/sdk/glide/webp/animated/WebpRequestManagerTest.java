/*
 * Checks that the WebP request manager hands out WebP builders and options, and that chained
 * option calls, copies and clones keep those types instead of dropping back to plain Glide ones.
 */
package com.kwad.sdk.glide.webp.animated;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kwad.sdk.glide.Glide;
import com.kwad.sdk.glide.Priority;
import com.kwad.sdk.glide.load.engine.DiskCacheStrategy;
import com.kwad.sdk.glide.request.RequestOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebpRequestManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyBuilderAndOptionsKeepTheWebpType() {
        WebpRequestManager manager = new WebpRequestManager(new Glide(), null, null, context);
        assertTrue(manager.asBitmap() instanceof WebpRequestBuilder);
        assertTrue(manager.asDrawable() instanceof WebpRequestBuilder);
        // The chain compiles only because the last call's declared result fits WebpRequestBuilder,
        // mixing Glide's option setters with the renamed ones.
        WebpRequestBuilder<?> builder = manager.loadString("https://example.com/a.webp")
                .priority(Priority.HIGH).centerCropOptions().diskCacheStrategy(DiskCacheStrategy.NONE).overrideSize(10, 20);
        assertTrue(builder.copyBuilder() instanceof WebpRequestBuilder);
        assertNotSame(builder, builder.clone());

        RequestOptions plain = new RequestOptions().priority(Priority.LOW);
        // A plain RequestOptions passed in is stored as a separate WebpRequestOptions object, not
        // the caller's instance.
        manager.setRequestOptions(plain);
        assertTrue(manager.getRequestOptions() instanceof WebpRequestOptions);
        assertNotSame(plain, manager.getRequestOptions());

        WebpRequestOptions options = new WebpRequestOptions().fitCenterOptions().sizeMultiplier(0.5f).dontTransformOptions();
        // Clone must return a fresh object that is still a WebpRequestOptions.
        assertTrue(options.clone() instanceof WebpRequestOptions);
        assertNotSame(options, options.clone());
    }
}
