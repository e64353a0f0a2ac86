// Plain stand-in for Tencent X5's WebView (com.tencent.smtt.sdk.WebView): the framework's
// android.webkit.WebView, with X5's listener and client types bridged to the framework's.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike Tencent X5's WebView, this stub is the framework's android.webkit.WebView itself, so
 * pages load in the system engine.
 */
public class WebView extends android.webkit.WebView {

    public WebView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDownloadListener(DownloadListener listener) {
        super.setDownloadListener(listener == null ? null : listener::onDownloadStart);
    }

    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client == null ? new android.webkit.WebViewClient() : new Bridge(client));
    }

    /**
     * Only the two URL-loading callbacks and onPageFinished reach the app's client here; unlike
     * X5, shouldInterceptRequest and its other client callbacks are never called.
     */
    private class Bridge extends android.webkit.WebViewClient {
        private final WebViewClient client;

        Bridge(WebViewClient client) {
            this.client = client;
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(WebView.this, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            return client.shouldOverrideUrlLoading(WebView.this, url);
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            client.onPageFinished(WebView.this, url);
        }
    }
}
