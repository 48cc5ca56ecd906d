// Stand-in for the mediation ad SDK (an ad service is not rebuilt): only what the adapter calls.
package com.bytedance.msdk.api.v2.ad.draw;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedDrawAd extends GMBaseAd {
    public GMUnifiedDrawAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * Answers with as many ads as the slot's ad count.
     */
    public void loadAd(GMAdSlotDraw slot, GMDrawAdLoadCallback callback) {
        answerLoad(() -> {
            List<GMDrawAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new GMDrawAd(activity, adUnitId));
            }
            callback.onAdLoadSuccess(ads);
        }, callback::onAdLoadFail);
    }
}
