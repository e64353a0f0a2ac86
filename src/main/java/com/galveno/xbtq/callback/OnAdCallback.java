/*
 * Receives an AdBody when an ad result is delivered.
 */
package com.galveno.xbtq.callback;

import com.galveno.xbtq.bean.resquest.AdBody;

public interface OnAdCallback {
    void onCall(AdBody body);
}
