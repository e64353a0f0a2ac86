/*
 * Shows a web page inside the SDK's WebView, taking the address and the title bar text from the
 * launching intent's "url" and "title" extras. initData loads the page and installs a download
 * listener that hands file links to an external app. It then installs the shared client and puts
 * the empty layout into its loading state; the client's onPageFinished later switches that layout
 * to success. All navigation goes through the client: tel links open the dialer, four app schemes
 * open their apps when installed, and http or https links load in the same view.
 */
package com.galveno.xbtq.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.databinding.ActivityWebBinding;
import com.galveno.xbtq.uitls.ToastUtil;
import com.galveno.xbtq.uitls.ad.AdUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * describe: webview页
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    /**
     * Returning true stops the WebView from loading the URL itself, so every non-null URL is
     * handled here. A URL that is not tel, http or https and matches none of the four app schemes
     * is consumed with no action.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) return false;

            // Everything after the last colon becomes the number, so "tel:10086" dials 10086.
            if (url.startsWith("tel:")) {
                String phone = url.substring(url.lastIndexOf(":") + 1);
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            } else if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Uri uri = Uri.parse(url);
                    // Each branch matches its scheme anywhere in the string with contains and
                    // checks that the target package is installed. Only then does it fire
                    // ACTION_VIEW; otherwise it shows a toast and starts nothing.
                    if (uri.toString().contains("pinduoduo://")) { // 拼多多
                        if (AdUtil.checkHasInstalledApp(getApplicationContext(), "com.xunmeng.pinduoduo")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            ToastUtil.show( "尚未安装拼多多");
                        }
                    } else if (uri.toString().contains("imeituan://")) { // 美团
                        if (AdUtil.checkHasInstalledApp(getApplicationContext(), "com.sankuai.meituan")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            ToastUtil.show( "尚未安装美团");
                        }
                    } else if (uri.toString().contains("alipays://")) { // 支付宝
                        if (AdUtil.checkHasInstalledApp(getApplicationContext(), "com.eg.android.AlipayGphone")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            ToastUtil.show( "尚未安装支付宝");
                        }
                    } else if (uri.toString().contains("weixin://")) { // 微信
                        if (AdUtil.checkHasInstalledApp(getApplicationContext(), "com.tencent.mm")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            ToastUtil.show("尚未安装微信");
                        }
                    }
                } catch (Exception ex) {
                    // Any exception from parsing or starting an activity ends here as a toast
                    // rather than escaping the WebView callback.
                    ToastUtil.show( "暂无应用打开此链接");
                }
            } else {
                // http and https links load into this same view instead of opening an external
                // browser.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Replaces the loading state set in initData; this runs after every finished page,
            // including pages reached through links.
            binding.emptyLayout.showSuccess();
            super.onPageFinished(view, url);
        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }
    };

    @Override
    public void initData() {
        binding.titleBar.config(getIntent().getStringExtra("title"));

        if (getIntent().getStringExtra("url") != null) {
            if (getIntent().getStringExtra("url").startsWith("www.")) {
                binding.webView.loadUrl("https://" + getIntent().getStringExtra("url"));
            } else {
                binding.webView.loadUrl(getIntent().getStringExtra("url"));
            }

        }
        // Downloads are not done in the app: the file URL goes to whatever activity handles
        // ACTION_VIEW, and a toast appears when none exists.
        binding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.show("暂无应用打开此链接");
                }

            }
        });
        binding.webView.setWebViewClient(client);
        // emptyLayout is tied to the WebView and stays in loading until the client's
        // onPageFinished calls showSuccess.
        binding.emptyLayout.bindView(binding.webView);
        binding.emptyLayout.showLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

}
