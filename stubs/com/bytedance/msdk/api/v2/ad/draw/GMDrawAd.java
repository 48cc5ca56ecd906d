// Stand-in for the mediation ad SDK (an ad service is not rebuilt): only what the adapter calls.
package com.bytedance.msdk.api.v2.ad.draw;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;

/**
 * A draw ad is an express ad whose video starts when its view is attached.
 */
public class GMDrawAd extends GMNativeAd {
    private GMVideoListener videoListener;

    public GMDrawAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setDrawAdListener(GMDrawExpressAdListener listener) {
        setNativeAdListener(listener);
    }

    public void setVideoListener(GMVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        if (videoListener != null) {
            videoListener.onVideoStart();
        }
    }
}
