/*
 * Loads a splash ad through the mediation SDK and shows it in a container the caller supplies,
 * passing load and display events on to the platform's callback. load uses the same gate as the
 * reward loader: it needs DGMInit, registers for the settings config if that is not loaded, and
 * retries through configLoad. The image size comes from the slot, with a zero width or height
 * replaced by the screen dimension. showIn checks readiness and the container, then posts the
 * actual display to the main thread.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import io.dcloud.sdk.core.entry.DCloudAOLSlot;
import io.dcloud.sdk.core.module.DCBaseAOLLoader;
import io.dcloud.sdk.core.util.AdErrorUtil;
import io.dcloud.sdk.core.util.MainHandlerUtil;
import io.dcloud.sdk.core.util.ScreenUtil;

public class DGMSplashAOL extends DCBaseAOLLoader implements GMSplashAdLoadCallback, GMSplashAdListener, GMSettingConfigCallback {
	public GMSplashAd splashAd;

	public DGMSplashAOL(DCloudAOLSlot slot, Activity activity) {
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
		if (splashAd != null) {
			splashAd.destroy();
			splashAd = null;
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
		// Both showIn and showSplashAd rely on this; it is false before a load and after destroy.
		return splashAd != null && splashAd.isReady();
	}

	@Override
	public void load() {
		// Without a prior init, the load fails at once with -9999 and an empty message.
		if (!DGMInit.getInstance().isInit()) {
			loadFail(-9999, "");
			return;
		}
		// While the config is pending, nothing is reported; configLoad calls load again later.
		if (!GMMediationAdSdk.configLoadSuccess()) {
			GMMediationAdSdk.registerConfigCallback(this);
			return;
		}
		startLoadTime();
		splashAd = new GMSplashAd(getActivity(), getSlotId());
		// For example, a slot width of 0 and height of 600 on a screen that ScreenUtil reports as
		// 1080 wide give a size of 1080x600.
		int width = getSlot().getWidth() == 0 ? ScreenUtil.dw(getActivity()) : getSlot().getWidth();
		int height = getSlot().getHeight() == 0 ? ScreenUtil.dh(getActivity()) : getSlot().getHeight();
		GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder();
		builder.setImageAdSize(width, height);
		splashAd.setAdSplashListener(this);
		splashAd.loadAd(builder.build(), this);
	}

	@Override
	public void onAdClicked() {
		if (null != getVideoAdCallback()) {
			getVideoAdCallback().onClick();
		}
	}

	@Override
	public void onAdDismiss() {
		if (getVideoAdCallback() != null) {
			getVideoAdCallback().onClose();
		}
	}

	@Override
	public void onAdLoadTimeout() {
		// A timeout goes through the same loadFail path as onSplashAdLoadFail, using code -10010.
		loadFail(-10010, "time out");
	}

	@Override
	public void onAdShow() {
		if (null != getVideoAdCallback()) {
			getVideoAdCallback().onShow();
		}
	}

	@Override
	public void onAdShowFail(AdError adError) {
		if (null != getVideoAdCallback()) {
			// Wraps the SDK error under code -5100, for example "type:gm;code:5;message:fail".
			getVideoAdCallback().onShowError(-5100, "type:" + getType() + ";code:" + adError.code + ";message:" + adError.message);
		}
	}

	@Override
	public void onAdSkip() {
		if (null != getVideoAdCallback()) {
			getVideoAdCallback().onSkip();
		}
	}

	@Override
	public void onSplashAdLoadFail(AdError adError) {
		// The message joins the SDK message and the third-party code; for example, "no ad" and 7
		// give "no ad;7".
		loadFail(adError.code, adError.message + ";" + adError.thirdSdkErrorCode);
	}

	@Override
	public void onSplashAdLoadSuccess() {
		// The splash has no separate cached stage, so success is reported as soon as the load
		// succeeds.
		loadSuccess();
	}

	@Override
	public void showIn(ViewGroup adContainer) {
		// Readiness is checked before the container, so a null container with an ad that is not
		// ready reports -5008. The reward loader's show checks in the opposite order.
		if (isValid()) {
			if (adContainer != null) {
				// showSplashAd is posted to the main thread. Readiness is checked when posting, not
				// when the post runs.
				MainHandlerUtil.getMainHandler().post(() -> showSplashAd(adContainer));
			} else if (getVideoAdCallback() != null) {
				getVideoAdCallback().onShowError(-5014, AdErrorUtil.getErrorMsg(-5014));
			}
		} else if (getVideoAdCallback() != null) {
			getVideoAdCallback().onShowError(-5008, AdErrorUtil.getErrorMsg(-5008));
		}
	}

	/**
	 * Called only from the runnable that showIn posts to the main handler.
	 */
	private void showSplashAd(ViewGroup adContainer) {
		splashAd.showAd(adContainer);
	}
}
