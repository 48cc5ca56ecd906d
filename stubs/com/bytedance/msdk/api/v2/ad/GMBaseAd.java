// Stand-in for the mediation ad SDK (an ad service is not rebuilt): only what the adapter calls.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;

import java.util.function.Consumer;

/**
 * What the stand-in's ads share: the ad unit they were made for and whether they are ready.
 */
public abstract class GMBaseAd {
    public static final int ERROR_EMPTY_AD_UNIT_ID = 40001;

    protected final Activity activity;
    protected final String adUnitId;
    protected boolean ready;

    protected GMBaseAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }

    /**
     * Answers a load later on the main looper, as a network would: an empty ad unit id fails,
     * otherwise the ad turns ready and onLoaded runs.
     */
    protected void answerLoad(Runnable onLoaded, Consumer<AdError> onFail) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                onFail.accept(new AdError(ERROR_EMPTY_AD_UNIT_ID, "ad unit id is empty"));
            } else {
                ready = true;
                onLoaded.run();
            }
        });
    }
}
