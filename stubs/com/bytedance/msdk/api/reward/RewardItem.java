// Stand-in for the mediation ad SDK (an ad service is not rebuilt): only what the adapter calls.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    boolean rewardVerify();

    Map<String, Object> getCustomData();
}
