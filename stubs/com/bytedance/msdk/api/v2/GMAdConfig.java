// Stand-in for the mediation ad SDK (an ad service is not rebuilt): only what the adapter calls.
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    private String appId;
    private boolean debug;
    private String appName;

    public static class Builder {
        private final GMAdConfig config = new GMAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public GMAdConfig build() {
            return config;
        }
    }
}
