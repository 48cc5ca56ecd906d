package io.dcloud.sdk.core.util;

import android.content.Context;

public class AdUtil {
    private static final String PREFS = "dcloud_ad";
    private static final String KEY_PERSONAL_AD = "personal_ad";

    /**
     * The stored personal-ad choice; true while nothing is stored.
     */
    public static boolean getPersonalAd(Context context) {
        // A stored false reaches every registered adapter through AOLEngine.start.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONAL_AD, true);
    }
}
