// Plain stand-in for Tencent X5's WebResourceResponse: only a type in WebActivity's override.
package com.tencent.smtt.export.external.interfaces;

public class WebResourceResponse {
}
