// Stand-in for the image-loading library that the webp classes extend: request options only, no loading engine.
package com.kwad.sdk.glide.manager;

public interface RequestManagerTreeNode {
}
