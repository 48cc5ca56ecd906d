/*
 * Wraps one loaded native express ad for a feed slot. setAdEntry stores the ad, render attaches
 * this object as express listener and starts rendering, and getExpressAdView hands out the SDK's
 * view. That view is kept in expressView, so a later request or render while it still has a parent
 * is refused with errors rather than adding it twice. Click, show, render and dislike events go to
 * the base class's feed callback when one is set.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

import io.dcloud.sdk.core.entry.DCloudAOLSlot;
import io.dcloud.sdk.core.module.DCBaseAOL;

public class DGMFeedAOL extends DCBaseAOL implements GMDislikeCallback, GMNativeExpressAdListener {
    /**
     * Null until setAdEntry and again after destroy.
     */
    public GMNativeAd mGMNativeAd;

    /**
     * Last view handed out; destroy does not clear it.
     */
    public View expressView;

    public DGMFeedAOL(DCloudAOLSlot slot, Activity activity) {
        super(slot, activity);
    }

    @Override
    public void destroy() {
        if (mGMNativeAd != null) {
            mGMNativeAd.destroy();
            mGMNativeAd = null;
        }
    }

    @Override
    public View getExpressAdView(Activity activity) {
        if (expressView != null && expressView.getParent() != null) {//view重复添加了
            // Reporting a show error and returning null keeps the caller from adding a view that
            // is already on screen.
            if (getFeedAdCallback() != null) {
                getFeedAdCallback().onShowError();
            }
            return null;
        }
        if (mGMNativeAd != null) {
            if (mGMNativeAd.hasDislike()) {
                // The dislike callback is bound to the activity passed to this call, not the one
                // given at construction.
                mGMNativeAd.setDislikeCallback(activity, this);
            }
            // The view is read after the dislike hook is set and cached for the parent check
            // above.
            expressView = mGMNativeAd.getExpressView();
            return this.expressView;
        }
        return null;
    }

    @Override
    public String getType() {
        return "gm";
    }

    @Override
    public boolean isValid() {
        // Valid only when the ad exists, reports ready and has not been shown yet.
        return mGMNativeAd != null && mGMNativeAd.isReady() && !mGMNativeAd.isHasShown();
    }

    @Override
    public void onAdClick() {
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
            // A dislike choice is reported as a close, passing the chosen value on.
            getFeedAdCallback().onClosed(value);
        }
    }

    @Override
    public void onShow() {

    }

    @Override
    public void render() {
        // An attached view makes render fail too, reporting both a render failure and a show
        // error.
        if (expressView != null && expressView.getParent() != null) {
            if (getFeedAdCallback() != null) {
                getFeedAdCallback().onRenderFail();
                getFeedAdCallback().onShowError();
            }
            return;
        }
        if (mGMNativeAd != null) {
            // The listener is set before render so its result reaches onRenderSuccess or
            // onRenderFail.
            mGMNativeAd.setNativeAdListener(this);
            mGMNativeAd.render();
        } else {
            if (getFeedAdCallback() != null) {
                getFeedAdCallback().onRenderFail();
            }
        }
    }

    /**
     * Called by DGMFeedAOLLoader once per loaded ad; the parameter shadows the field, hence this.
     */
    public void setAdEntry(GMNativeAd mGMNativeAd) {
        this.mGMNativeAd = mGMNativeAd;
    }
}
