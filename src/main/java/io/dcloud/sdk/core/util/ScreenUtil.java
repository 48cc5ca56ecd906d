package io.dcloud.sdk.core.util;

import android.content.Context;

public class ScreenUtil {
    /**
     * The display's width in px.
     */
    public static int dw(Context context) {
        // Width in the current orientation, so the value changes when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The display's height in px.
     */
    public static int dh(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
