/*
 * Requests draw ads for a slot and wraps each returned ad in its own DGMDrawAOL. load fails at
 * once if DGMInit is not initialised; if the SDK's configuration is not loaded yet, it registers
 * itself and returns, and configLoad later unregisters and calls load again. Results arrive in
 * onAdLoadSuccess or onAdLoadFail, which pass them to the base class's loadSuccess or loadFail.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.draw.GMUnifiedDrawAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

import io.dcloud.sdk.core.entry.DCloudAOLSlot;
import io.dcloud.sdk.core.module.DCBaseAOLLoader;
import io.dcloud.sdk.core.util.AdSizeUtil;

import java.util.ArrayList;
import java.util.List;

public class DGMDrawAOLLoader extends DCBaseAOLLoader implements GMDrawAdLoadCallback, GMSettingConfigCallback {
    public DGMDrawAOLLoader(DCloudAOLSlot slot, Activity activity) {
        super(slot, activity);
    }

    @Override
    public void configLoad() {
        // Unregistering first keeps a later configuration event from starting a second load.
        GMMediationAdSdk.unregisterConfigCallback(this);
        load();
    }

    @Override
    public void destroy() {

    }

    @Override
    public String getType() {
        return "gm";
    }

    @Override
    public void init(String appid, String orientation) {
        DGMInit.getInstance().init(getActivity(), appid);
    }

    @Override
    public boolean isValid() {
        // The loader is never a valid ad itself; each DGMDrawAOL it produces answers isValid.
        return false;
    }

    @Override
    public void load() {
        if (!DGMInit.getInstance().isInit()) {
            loadFail(-9999, "");
            return;
        }
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(this);
            return;
        }
        // Timing starts only after both checks pass, so a deferred request is timed from when it
        // really begins.
        startLoadTime();
        GMUnifiedDrawAd gmUnifiedDrawAd = new GMUnifiedDrawAd(getActivity(), getSlotId());
        // Width and height are both converted with the same flags, unlike the feed loader, which
        // converts only the width.
        int expressWidth = (int) AdSizeUtil.convertSize(getSlot().getWidth(), getActivity(), true, false);
        int expressHeight = (int) AdSizeUtil.convertSize(getSlot().getHeight(), getActivity(), true, false);

        GMAdSlotDraw adSlot = new GMAdSlotDraw.Builder()
                .setImageAdSize(expressWidth, expressHeight)
                .setAdCount(getSlot().getCount())
                .setBidNotify(true)
                .build();
        gmUnifiedDrawAd.loadAd(adSlot, this);
    }

    @Override
    public void onAdLoadFail(AdError adError) {
        // The message joins the SDK message and the third-party code with a semicolon, e.g.
        // timeout;1001.
        loadFail(adError.code, adError.message + ";" + adError.thirdSdkErrorCode);
    }

    @Override
    public void onAdLoadSuccess(List<GMDrawAd> list) {
        if (list != null && !list.isEmpty()) {//广告非空判断
            ArrayList<DGMDrawAOL> ads = new ArrayList<>();
            for (GMDrawAd entry : list) {
                DGMDrawAOL drawAOL = new DGMDrawAOL(getSlot(), getActivity());
                drawAOL.setAdEntry(entry);
                ads.add(drawAOL);
            }
            loadSuccess(ads);
        } else {
            // A success call with a null or empty list is turned into a failure.
            loadFail(-40052, "no ad");
        }
    }
}
