// Plain stand-in for Pangle's TTAdConfig: the settings a TTAdManagerHolder passes are accepted, not
// used.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {

        public Builder appId(String appId) { return this; }
        public Builder appName(String appName) { return this; }
        public Builder useTextureView(boolean v) { return this; }
        public Builder titleBarTheme(int theme) { return this; }
        public Builder allowShowNotify(boolean v) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean v) { return this; }
        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
