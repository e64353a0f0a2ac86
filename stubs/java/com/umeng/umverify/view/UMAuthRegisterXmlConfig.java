// Plain stand-in for Umeng verify's UMAuthRegisterXmlConfig: a layout for the auth page and the
// delegate told when it is inflated.
package com.umeng.umverify.view;

public class UMAuthRegisterXmlConfig {
    private int layoutId;
    private UMAbstractPnsViewDelegate delegate;

    public int getLayoutId() { return layoutId; }
    public UMAbstractPnsViewDelegate getDelegate() { return delegate; }

    public static class Builder {
        private final UMAuthRegisterXmlConfig c = new UMAuthRegisterXmlConfig();

        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            c.layoutId = layoutId;
            c.delegate = delegate;
            return this;
        }

        public UMAuthRegisterXmlConfig build() { return c; }
    }
}
