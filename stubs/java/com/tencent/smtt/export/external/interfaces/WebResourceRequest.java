// Plain stand-in for Tencent X5's WebResourceRequest (wraps the framework's request).
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceRequest {
    android.net.Uri getUrl();

    String getMethod();
}
