/*
 * Returns the application's label, loaded through the package manager, as a plain string.
 */
package io.dcloud.sdk.core.util;

import android.content.Context;

public class LoadAppUtils {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
