package c.g.a.d;

import java.util.UUID;

/**
 * Stand-in for FastBle's BleScanRuleConfig; a_2 is its Builder under the name the app calls.
 */
public class h {
    public UUID[] serviceUuids;
    public boolean autoConnect;
    public long scanTimeOut = 10000L;

    public static class a_2 {
        public final h config = new h();

        /** setServiceUuids */
        public a_2 a(UUID[] uuids) {
            config.serviceUuids = uuids;
            return this;
        }

        /** setAutoConnect */
        public a_2 a(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        /** setScanTimeOut */
        public a_2 a(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        /** build() */
        public h a() {
            return config;
        }
    }
}
