// Stand-in for the mediation ad SDK (an ad service is not rebuilt): only what the adapter calls.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/**
 * One loaded express ad. render() makes a plain view of it, which reports onAdShow when it is
 * attached to a window and onAdClick when it is clicked.
 */
public class GMNativeAd extends GMBaseAd {
    private GMNativeExpressAdListener listener;
    private View expressView;
    private boolean hasShown;

    public GMNativeAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
        ready = true;
    }

    /**
     * The stand-in offers no dislike menu.
     */
    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public View getExpressView() {
        return expressView;
    }

    public boolean isHasShown() {
        return hasShown;
    }

    public void render() {
        View view = new View(activity);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onAttached();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> listener.onAdClick());
        expressView = view;
        listener.onRenderSuccess(view.getWidth(), view.getHeight());
    }

    protected void onAttached() {
        hasShown = true;
        listener.onAdShow();
    }
}
