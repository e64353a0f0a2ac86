/*
 * Lets a dialog report agree or disagree, with a string map passed for either choice.
 */
package com.galveno.xbtq.callback;

import java.util.Map;

public interface DialogCallBack {
    /**
     * 当点击同意按钮时的逻辑处理
     */
    void agree(Map<String, String> body);
    /**
     * 当点击不同意按钮时的操作
     */
    void disagree(Map<String, String> body);
}
