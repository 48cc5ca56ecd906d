/*
 * Loads and shows a rewarded video through the mediation SDK and passes its events on to the
 * platform's video callback. load needs DGMInit to have run first. If the SDK's settings config is
 * not ready yet, load registers this object and stops; configLoad later unregisters it and runs
 * load again. loadSuccess is reported only once the video is cached, and show plays the ad only
 * while isReady holds. Reward verification reaches listeners of the reward type as a JSON object.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import io.dcloud.sdk.core.api.AOLLoader;
import io.dcloud.sdk.core.entry.DCloudAOLSlot;
import io.dcloud.sdk.core.module.DCBaseAOLLoader;
import io.dcloud.sdk.core.util.AdErrorUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DGMRewardAOL extends DCBaseAOLLoader implements GMRewardedAdLoadCallback, GMRewardedAdListener, GMSettingConfigCallback {
	/**
	 * Set by each load that gets past both gates and cleared by destroy; isValid and show read it.
	 */
	public GMRewardAd rewardAd;

	public DGMRewardAOL(DCloudAOLSlot slot, Activity activity) {
		super(slot, activity);
	}

	@Override
	public void configLoad() {
		// Unregistered before reloading so that this loader gets no further config notifications.
		GMMediationAdSdk.unregisterConfigCallback(this);
		load();
	}

	@Override
	public void destroy() {
		if (rewardAd != null) {
			rewardAd.destroy();
			rewardAd = null;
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
		return rewardAd != null && rewardAd.isReady();
	}

	@Override
	public void load() {
		// Without a prior init, the load fails at once with code -9999 and an empty message
		// instead of waiting for the config.
		if (!DGMInit.getInstance().isInit()) {
			loadFail(-9999, "");
			return;
		}
		// No failure is reported while the config is pending; configLoad resumes the load once the
		// SDK signals that it is ready.
		if (!GMMediationAdSdk.configLoadSuccess()) {
			GMMediationAdSdk.registerConfigCallback(this);
			return;
		}
		startLoadTime();
		rewardAd = new GMRewardAd(getActivity(), getSlotId());
		rewardAd.setRewardAdListener(this);
		GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder();
		// An empty user id or extra leaves that builder option unset; the extra is passed as
		// custom data under the key gromoreExtra.
		if (!TextUtils.isEmpty(getSlot().getUserId())) {
			builder.setUserID(getSlot().getUserId());
		}
		if (!TextUtils.isEmpty(getSlot().getExtra())) {
			builder.setCustomData(new HashMap<String, String>() {{
				put("gromoreExtra", getSlot().getExtra());
			}});
		}
		rewardAd.loadAd(builder.build(), this);
	}

	@Override
	public void onRewardClick() {
		if (null != getVideoAdCallback()) {
			getVideoAdCallback().onClick();
		}
	}

	@Override
	public void onRewardVerify(RewardItem rewardItem) {
		// Only a callback of the reward listener type receives onReward; any other callback gets
		// nothing for this event.
		if (getVideoAdCallback() instanceof AOLLoader.RewardVideoAdInteractionListener) {
			JSONObject properties = new JSONObject();
			try {
				properties.put("provider", "gm");
				properties.put("isValid", rewardItem.rewardVerify());
				Map<String, Object> customData = rewardItem.getCustomData();
				// transId falls back to an empty string when the custom data is null or lacks the
				// key. A JSONException skips the remaining fields, but onReward is still called.
				properties.put("transId", customData != null && customData.containsKey("transId") ? customData.get("transId") : "");
			} catch (JSONException e) {
			}
			((AOLLoader.RewardVideoAdInteractionListener) getVideoAdCallback()).onReward(properties);
		}
	}

	/**
	 * Success is reported from onRewardVideoCached instead, so a video that is loaded but not yet
	 * cached does not count.
	 */
	@Override
	public void onRewardVideoAdLoad() {
	}

	@Override
	public void onRewardVideoCached() {
		loadSuccess();
	}

	@Override
	public void onRewardVideoLoadFail(AdError adError) {
		// The message joins the SDK message and the third-party code; for example, "timeout" and 3
		// give "timeout;3".
		loadFail(adError.code, adError.message + ";" + adError.thirdSdkErrorCode);
	}

	@Override
	public void onRewardedAdClosed() {
		if (getVideoAdCallback() != null) {
			getVideoAdCallback().onClose();
		}
	}

	@Override
	public void onRewardedAdShow() {
		if (null != getVideoAdCallback()) {
			getVideoAdCallback().onShow();
		}
	}

	@Override
	public void onRewardedAdShowFail(AdError adError) {
		if (null != getVideoAdCallback()) {
			// Wraps the SDK error under code -5100, for example "type:gm;code:5;message:fail".
			getVideoAdCallback().onShowError(-5100, "type:" + getType() + ";code:" + adError.code + ";message:" + adError.message);
		}
	}

	@Override
	public void onSkippedVideo() {
		if (null != getVideoAdCallback()) {
			getVideoAdCallback().onSkip();
		}
	}

	@Override
	public void onVideoComplete() {
		if (null != getVideoAdCallback()) {
			getVideoAdCallback().onVideoPlayEnd();
		}
	}

	@Override
	public void onVideoError() {
		if (null != getVideoAdCallback()) {
			getVideoAdCallback().onShowError(-5100, AdErrorUtil.getErrorMsg(-5100));
		}
	}

	@Override
	public void show(Activity activity) {
		// A null activity reports -5014 before readiness is checked; an activity with an ad that
		// is not ready reports -5008.
		if (activity != null) {
			if (isValid()) {
				rewardAd.showRewardAd(activity);
			} else if (getVideoAdCallback() != null) {
				getVideoAdCallback().onShowError(-5008, AdErrorUtil.getErrorMsg(-5008));
			}
		} else if (getVideoAdCallback() != null) {
			getVideoAdCallback().onShowError(-5014, AdErrorUtil.getErrorMsg(-5014));
		}
	}
}
