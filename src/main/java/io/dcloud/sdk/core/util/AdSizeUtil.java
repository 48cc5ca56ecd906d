package io.dcloud.sdk.core.util;

import android.content.Context;

public class AdSizeUtil {
    /**
     * A size of 0 or less becomes the screen width when screenWidthWhenZero is set; then px
     * become dp when toDp is set.
     */
    public static float convertSize(int size, Context context, boolean toDp, boolean screenWidthWhenZero) {
        // Example: a size of 0 with the flag set, on a 1080 px screen at density 3, gives 360 dp.
        float px = size <= 0 && screenWidthWhenZero ? ScreenUtil.dw(context) : size;
        return toDp ? px / context.getResources().getDisplayMetrics().density : px;
    }
}
