// Plain stand-in for Pangle's AdSlot: what an ad request asks for (accepted, not used: no ad is
// served).
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static class Builder {

        public Builder setCodeId(String codeId) { return this; }
        public Builder supportRenderControl() { return this; }
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) { return this; }
        public Builder setAdLoadType(TTAdLoadType type) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public AdSlot build() { return new AdSlot(); }
    }
}
