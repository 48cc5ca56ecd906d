package io.dcloud.sdk.core;

import io.dcloud.engine.core.AOLEngine;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the process-wide start state and the configuration types an app hands to the SDK.
 */
public class DCloudAOLManager {
    /**
     * Protected, so a subclass can clear the start state between tests.
     */
    protected static final AtomicBoolean initialized = new AtomicBoolean(false);
    protected static AOLEngine engine;

    public static class InitConfig {
        /**
         * Null until setAppId runs. The engine passes it unchanged to each loader's init.
         */
        private String appId;

        /**
         * The app id that the engine hands to each loader's init.
         */
        public String getAppId() {
            return appId;
        }

        public InitConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }
    }

    public static class PrivacyConfig {
    }
}
