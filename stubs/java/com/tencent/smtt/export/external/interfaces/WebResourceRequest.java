// Plain stand-in for Tencent X5's WebResourceRequest: only a type in WebActivity's override.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceRequest {
}
