package io.dcloud.sdk.core;

import io.dcloud.sdk.core.registry.LoaderRegistry;
import io.dcloud.sdk.poly.adapter.gm.DGMInit;

/**
 * Clears the process-wide start state, so each test starts the SDK afresh whatever ran before.
 */
public class TestState extends DCloudAOLManager {
    public static void reset() {
        initialized.set(false);
        engine = null;
        // getLoaders returns the live list, so clearing it empties the registry.
        LoaderRegistry.getInstance().getLoaders().clear();
        DGMInit.instance = null;
    }
}
