/*
 * Signals an ad failure without passing any error detail.
 */
package com.galveno.xbtq.callback;

public interface OnAdErrorCallback {
    void onError();
}
