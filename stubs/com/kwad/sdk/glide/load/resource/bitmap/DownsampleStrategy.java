// Stand-in for the image-loading library that the webp classes extend: request options only, no loading engine.
package com.kwad.sdk.glide.load.resource.bitmap;

public enum DownsampleStrategy {
    FIT_CENTER, CENTER_INSIDE, CENTER_OUTSIDE, NONE
}
