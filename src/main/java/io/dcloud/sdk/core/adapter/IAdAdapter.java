package io.dcloud.sdk.core.adapter;

import android.app.Activity;

import io.dcloud.sdk.core.entry.DCloudAOLSlot;
import io.dcloud.sdk.core.module.DCBaseAOLLoader;

import java.util.Map;

/**
 * One ad network's adapter: it builds the loaders for the slot types it serves.
 */
public interface IAdAdapter {
    /**
     * @return the loader for the slot's type, or null when this adapter does not serve it
     */
    DCBaseAOLLoader getAd(Activity activity, DCloudAOLSlot slot);

    String getAdapterSDKVersion();

    String getSDKVersion();

    /**
     * AOLEngine.initialize registers the adapter only when this returns true.
     */
    boolean isSupport();

    /**
     * AOLEngine.start passes the stored choice here for every registered adapter; true asks for
     * personal ads.
     */
    void setPersonalAd(boolean isPersonal);

    void updatePrivacyConfig(Map<String, Boolean> map);
}
