/*
 * Requests native express ads for a feed slot and wraps each returned ad in a DGMFeedAOL. Like the
 * draw loader, load fails at once without DGMInit, waits on the SDK's config callback until the
 * configuration is loaded, and reports through the base class's loadSuccess or loadFail.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import io.dcloud.sdk.core.entry.DCloudAOLSlot;
import io.dcloud.sdk.core.module.DCBaseAOLLoader;
import io.dcloud.sdk.core.util.AdSizeUtil;

import java.util.ArrayList;
import java.util.List;

public class DGMFeedAOLLoader extends DCBaseAOLLoader implements GMNativeAdLoadCallback, GMSettingConfigCallback {
    public DGMFeedAOLLoader(DCloudAOLSlot slot, Activity activity) {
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
        // The loader is never a valid ad itself; each DGMFeedAOL it produces answers isValid.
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
        // Timing starts only after both checks pass, so a deferred request is timed from its real
        // start.
        startLoadTime();
        GMUnifiedNativeAd gmUnifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getSlotId());

        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder();
        // Only the width is converted, and its last flag is true here but false in the draw
        // loader.
        int expressWidth = (int) AdSizeUtil.convertSize(getSlot().getWidth(), getActivity(), true, true);
        builder.setAdStyleType(1); //设置模板类型
        // Height 0 is passed, so only the width is fixed here.
        builder.setImageAdSize(expressWidth, 0);
        // Each ad returned becomes its own DGMFeedAOL, so the slot's count sets how many wrappers
        // loadSuccess gets.
        builder.setAdCount(getSlot().getCount());
        gmUnifiedNativeAd.loadAd(builder.build(), this);
    }

    @Override
    public void onAdLoaded(List<GMNativeAd> list) {
        if (list != null && !list.isEmpty()) {//广告非空判断
            ArrayList<DGMFeedAOL> ads = new ArrayList<>();
            for (GMNativeAd entry : list) {
                DGMFeedAOL feedAd = new DGMFeedAOL(getSlot(), getActivity());
                feedAd.setAdEntry(entry);
                ads.add(feedAd);
            }
            loadSuccess(ads);
        } else {
            // A null or empty list is reported as a failure, not as an empty success.
            loadFail(-40052, "no ad");
        }
    }

    @Override
    public void onAdLoadedFail(AdError adError) {
        // The message joins the SDK message and third-party code with a semicolon, as in the draw
        // loader.
        loadFail(adError.code, adError.message + ";" + adError.thirdSdkErrorCode);
    }
}
