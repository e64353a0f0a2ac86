// Plain stand-in for Umeng verify's UMTokenResultListener: each argument is a JSON string (see
// model.UMTokenRet).
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
