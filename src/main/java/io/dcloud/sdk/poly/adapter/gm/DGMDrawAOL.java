/*
 * Wraps one loaded draw ad for display. The loader injects the ad through setAdEntry, render
 * registers this object as draw, video and dislike listener and starts rendering, and the SDK's
 * events go to the base class's feed callback. Video events are forwarded only when that callback
 * is a DrawAdInteractionListener. destroy releases the ad and nulls the field, which every other
 * method checks before use.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;

import io.dcloud.sdk.core.api.AOLLoader;
import io.dcloud.sdk.core.entry.DCloudAOLSlot;
import io.dcloud.sdk.core.module.DCBaseAOL;

public class DGMDrawAOL extends DCBaseAOL implements GMDrawExpressAdListener, GMVideoListener, GMDislikeCallback {

    /**
     * Null until setAdEntry and again after destroy.
     */
    public GMDrawAd drawAd;

    public DGMDrawAOL(DCloudAOLSlot slot, Activity activity) {
        super(slot, activity);
    }

    @Override
    public void destroy() {
        if (drawAd != null) {
            drawAd.destroy();
            drawAd = null;
        }
    }

    @Override
    public View getExpressAdView(Activity activity) {
        // Gives null before setAdEntry or after destroy.
        return drawAd == null ? null : drawAd.getExpressView();
    }

    @Override
    public String getType() {
        return "gm";
    }

    @Override
    public boolean isValid() {
        // Valid only when the ad exists, reports ready and has not been shown yet.
        return drawAd != null && drawAd.isReady() && !drawAd.isHasShown();
    }

    @Override
    public void onAdClick() {
        // Each forward is skipped when no feed callback is set.
        if (getFeedAdCallback() != null) {
            getFeedAdCallback().onClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (getFeedAdCallback() != null) {
            getFeedAdCallback().onShow();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onProgressUpdate(long current, long duration) {

    }

    @Override
    public void onRefuse() {

    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        if (getFeedAdCallback() != null) {
            getFeedAdCallback().onRenderFail();
        }
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        if (getFeedAdCallback() != null) {
            getFeedAdCallback().onRenderSuccess();
        }
    }

    @Override
    public void onSelected(int position, String value) {
        if (getFeedAdCallback() != null) {
            // A dislike selection is reported as a close, passing the chosen value on.
            getFeedAdCallback().onClosed(value);
        }
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onVideoCompleted() {
        // A plain feed callback gets no video events; only a DrawAdInteractionListener receives
        // start, pause, resume and end.
        if (getFeedAdCallback() instanceof AOLLoader.DrawAdInteractionListener) {
            ((AOLLoader.DrawAdInteractionListener) getFeedAdCallback()).onEnd();
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        if (getFeedAdCallback() instanceof AOLLoader.DrawAdInteractionListener) {
            // The AdError detail is dropped; only a show error reaches the callback, and only a
            // DrawAdInteractionListener.
            getFeedAdCallback().onShowError();
        }
    }

    @Override
    public void onVideoPause() {
        if (getFeedAdCallback() instanceof AOLLoader.DrawAdInteractionListener) {
            ((AOLLoader.DrawAdInteractionListener) getFeedAdCallback()).onPause();
        }
    }

    @Override
    public void onVideoResume() {
        if (getFeedAdCallback() instanceof AOLLoader.DrawAdInteractionListener) {
            ((AOLLoader.DrawAdInteractionListener) getFeedAdCallback()).onResume();
        }
    }

    @Override
    public void onVideoStart() {
        if (getFeedAdCallback() instanceof AOLLoader.DrawAdInteractionListener) {
            ((AOLLoader.DrawAdInteractionListener) getFeedAdCallback()).onStart();
        }
    }

    @Override
    public void render() {
        if (drawAd != null) {
            // Listeners are attached before render so its success or failure callbacks reach this
            // object.
            drawAd.setDrawAdListener(this);
            drawAd.setVideoListener(this);
            // The dislike callback is registered only when the ad offers one, bound to the
            // activity given at construction.
            if (drawAd.hasDislike()) {
                drawAd.setDislikeCallback(getActivity(), this);
            }
            drawAd.render();
        } else {
            // With no ad to render, failure is reported at once.
            if (getFeedAdCallback() != null) {
                getFeedAdCallback().onRenderFail();
            }
        }
    }

    /**
     * Called by DGMDrawAOLLoader once per loaded ad; it must precede render or render reports
     * failure.
     */
    public void setAdEntry(GMDrawAd gmDrawAd) {
        drawAd = gmDrawAd;
    }
}
