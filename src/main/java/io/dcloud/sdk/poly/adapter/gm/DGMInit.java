/*
 * Keeps one shared, lazily created instance that starts the mediation ad SDK with an app id and
 * then applies the personal-ad privacy setting. The reward and splash loaders call init through
 * it, and their load methods check isInit before asking the SDK for an ad.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import io.dcloud.sdk.core.DCloudAOLManager;
import io.dcloud.sdk.core.util.AdUtil;
import io.dcloud.sdk.core.util.LoadAppUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class DGMInit {
	/**
	 * Declared volatile so that the double-checked locking in getInstance gives other threads a
	 * fully built instance.
	 */
	public static volatile DGMInit instance;
	public final AtomicBoolean initialized = new AtomicBoolean(false);

	public static DGMInit getInstance() {
		if (instance == null) {
			synchronized (DGMInit.class) {
				if (instance == null) {
					instance = new DGMInit();
				}
			}
		}
		return instance;
	}

	public void init(Context context, String appid) {
		if (initialized.get() || context == null || TextUtils.isEmpty(appid)) {
			return;
		}
		// The flag is set before the SDK call, so every later call returns early and any second
		// app id is ignored.
		initialized.set(true);
		GMMediationAdSdk.initialize(context, new GMAdConfig.Builder().setAppId(appid)
				.setDebug(false)
				.setAppName(LoadAppUtils.getAppName(context))
				.build());
		// Applied right after initialize, using the personal-ad preference that AdUtil reads from
		// the context.
		setPersonalAd(AdUtil.getPersonalAd(context));
	}

	public boolean isInit() {
		return initialized.get();
	}

	public void setCustomPermission(DCloudAOLManager.PrivacyConfig privacyConfig) {

	}

	public void setPersonalAd(boolean personalAd) {
		// The parameter is inverted for the SDK, so personalAd true yields isLimitPersonalAds
		// false.
		GMMediationAdSdk.updatePrivacyConfig(new GMPrivacyConfig() {
			@Override
			public boolean isLimitPersonalAds() {
				return !personalAd;// 是否限制个性化广告：true限制，false不限制
			}
		});
	}
}
