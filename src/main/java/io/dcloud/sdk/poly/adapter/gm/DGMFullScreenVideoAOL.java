/*
 * Loads and shows one full-screen interstitial ad, acting as loader, load callback and display
 * listener at once. load checks DGMInit and the SDK configuration like the other loaders, creates
 * the ad, attaches this object as listener and requests it. Success is reported only when the ad
 * is cached. show posts the display to the main thread when the ad is ready, and playback events
 * go to the base class's video callback.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import io.dcloud.sdk.core.entry.DCloudAOLSlot;
import io.dcloud.sdk.core.module.DCBaseAOLLoader;
import io.dcloud.sdk.core.util.AdErrorUtil;
import io.dcloud.sdk.core.util.MainHandlerUtil;

public class DGMFullScreenVideoAOL extends DCBaseAOLLoader implements GMSettingConfigCallback, GMInterstitialFullAdLoadCallback, GMInterstitialFullAdListener {
    /**
     * Replaced by each load that passes the checks, and nulled by destroy; show and isValid both
     * check it.
     */
    public GMInterstitialFullAd fullScreenAd;

    public DGMFullScreenVideoAOL(DCloudAOLSlot slot, Activity activity) {
        super(slot, activity);
    }

    /**
     * No null check here; it is reached only from show after isValid has passed.
     */
    private void showAd(Activity activity) {
        fullScreenAd.showAd(activity);
    }

    @Override
    public void configLoad() {
        // Unregistering first keeps a later configuration event from starting a second load.
        GMMediationAdSdk.unregisterConfigCallback(this);
        load();
    }

    @Override
    public void destroy() {
        if (fullScreenAd != null) {
            fullScreenAd.destroy();
            fullScreenAd = null;
        }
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
        // Readiness alone decides validity; there is no has-shown check as in the feed and draw
        // ads.
        return fullScreenAd != null && fullScreenAd.isReady();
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
        // Timing starts only after both checks pass.
        startLoadTime();
        //创建全屏广告管理器
        fullScreenAd = new GMInterstitialFullAd(getActivity(), getSlotId());
        //设置广告监听
        fullScreenAd.setAdInterstitialFullListener(this);
        // The listener is set on the ad before this slot is built and loadAd runs, so show-time
        // events reach this object.
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .build();
        //请求广告
        fullScreenAd.loadAd(adSlot, this);
    }

    /**
     * A load without caching is not reported; success waits for onInterstitialFullCached.
     */
    @Override
    public void onInterstitialFullAdLoad() {

    }

    /**
     * 广告加载完成回调,缓存成功的回调
     */
    @Override
    public void onInterstitialFullCached() {
        // No list is passed, since this loader object is itself the ad that show later displays.
        loadSuccess();
    }

    /**
     * 全屏视频广告页面展示回调
     */
    @Override
    public void onAdOpened() {

    }

    @Override
    public void onInterstitialFullClick() {
        // Each forward is skipped when no video callback is set.
        if (getVideoAdCallback() != null) {
            getVideoAdCallback().onClick();
        }
    }

    @Override
    public void onInterstitialFullClosed() {
        if (getVideoAdCallback() != null) {
            getVideoAdCallback().onClose();
        }
    }

    @Override
    public void onInterstitialFullLoadFail(AdError adError) {
        // Unlike the other loaders, the whole AdError string is used as the message.
        loadFail(adError.code, adError.toString());
    }

    /**
     * 全屏视频广告视频开始播放回调
     */
    @Override
    public void onInterstitialFullShow() {
        if (getVideoAdCallback() != null) {
            getVideoAdCallback().onShow();
        }
    }

    @Override
    public void onInterstitialFullShowFail(AdError adError) {
        if (getVideoAdCallback() != null) {
            // The message packs type, code and SDK message under -5100, e.g. code 3 with message x
            // gives type:gm;code:3;message:x.
            getVideoAdCallback().onShowError(-5100, "type:" + getType() + ";code:" + adError.code + ";message:" + adError.message);
        }
    }

    @Override
    public void onAdLeftApplication() {

    }

    /**
     * 验证激励广告奖励发放结果的回调
     *
     * @param rewardVerifyResult 验证结果
     */
    @Override
    public void onRewardVerify(RewardItem rewardVerifyResult) {

    }

    @Override
    public void onSkippedVideo() {
        if (getVideoAdCallback() != null) {
            getVideoAdCallback().onSkip();
        }
    }

    @Override
    public void onVideoComplete() {
        if (getVideoAdCallback() != null) {
            getVideoAdCallback().onVideoPlayEnd();
        }
    }

    @Override
    public void onVideoError() {
        if (getVideoAdCallback() != null) {
            // Playback errors carry no detail, so the standard message for -5100 is used.
            getVideoAdCallback().onShowError(-5100, AdErrorUtil.getErrorMsg(-5100));
        }
    }

    @Override
    public void show(Activity activity) {
        if (fullScreenAd != null) {
            // isValid adds the readiness check, and a missing or unready ad gets the same -5008
            // error.
            if (isValid()) {
                // The display is posted to the main handler, so show returns at once and the ad
                // opens later on the main thread.
                MainHandlerUtil.getMainHandler().post(() -> showAd(activity));
            } else {
                if (getVideoAdCallback() != null) {
                    getVideoAdCallback().onShowError(-5008, AdErrorUtil.getErrorMsg(-5008));
                }
            }
        } else {
            if (getVideoAdCallback() != null) {
                getVideoAdCallback().onShowError(-5008, AdErrorUtil.getErrorMsg(-5008));
            }
        }
    }
}
