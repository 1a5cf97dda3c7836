package com.clj.fastble.scan;

import java.util.UUID;

/**
 * Stand-in for FastBle's BleScanRuleConfig and its Builder.
 */
public class BleScanRuleConfig {
    public UUID[] serviceUuids;
    public boolean autoConnect;
    public long scanTimeOut = 10000L;

    public static class Builder {
        public final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) {
            config.serviceUuids = uuids;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            // Returns the one config this builder keeps editing, where FastBle's build creates a
            // fresh config each call.
            return config;
        }
    }
}
