// Stand-in for the mediation ad SDK (an ad service is not rebuilt): only what the adapter calls.
package com.bytedance.msdk.api.v2;

public class GMPrivacyConfig {
    public boolean isLimitPersonalAds() {
        return false;
    }
}
