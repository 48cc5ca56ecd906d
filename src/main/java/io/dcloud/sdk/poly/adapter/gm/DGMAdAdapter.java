/*
 * Maps a slot's numeric type to a loader for the mediation SDK, reports the adapter version and
 * CPU support, and forwards the personalised-ad setting to the shared DGMInit instance.
 */
package io.dcloud.sdk.poly.adapter.gm;

import android.app.Activity;
import android.os.Build;

import io.dcloud.sdk.core.adapter.IAdAdapter;
import io.dcloud.sdk.core.entry.DCloudAOLSlot;
import io.dcloud.sdk.core.module.DCBaseAOLLoader;

import java.util.Map;

public class DGMAdAdapter implements IAdAdapter {
    @Override
    public DCBaseAOLLoader getAd(Activity activity, DCloudAOLSlot slot) {
        // Types 7 and 15 share one loader; any type not listed returns null, so callers must
        // handle a null loader.
        switch (slot.getType()) {
            case 1:
                return new DGMSplashAOL(slot, activity);
            case 4:
                return new DGMFeedAOLLoader(slot, activity);
            case 7:
            case 15:
                return new DGMFullScreenVideoAOL(slot, activity);
            case 9:
                return new DGMRewardAOL(slot, activity);
            case 10:
                return new DGMDrawAOLLoader(slot, activity);
            case 14:
                try {
                    // This loader is found by class name at run time; if the class or its (slot,
                    // Activity) constructor is absent, or construction throws, the catch returns
                    // null instead.
                    return (DCBaseAOLLoader) Class.forName("io.dcloud.sdk.poly.adapter.csj.CSJContentPage").getConstructor(DCloudAOLSlot.class, Activity.class).newInstance(slot, activity);
                } catch (Exception e) {
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public String getAdapterSDKVersion() {
        return "1.9.9.81844";
    }

    @Override
    public String getSDKVersion() {
        return null;
    }

    @Override
    public boolean isSupport() {
        // Only an ABI equal to x86, ignoring case, is unsupported; x86_64 or arm64-v8a pass
        // because the match is exact.
        return !Build.CPU_ABI.equalsIgnoreCase("x86");
    }

    @Override
    public void setPersonalAd(boolean isPersonal) {
        DGMInit.getInstance().setPersonalAd(isPersonal);
    }

    @Override
    public void updatePrivacyConfig(Map<String, Boolean> map) {

    }
}
