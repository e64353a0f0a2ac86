/*
 * Default methods that show, hide or toggle the soft keyboard for a given view, each fetching the
 * input method service from that view's context. Every method returns without action when the view
 * or the service is null, so callers may pass a null focused view.
 */
package com.galveno.xbtq.base.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public interface KeyboardAction {
  // 显示软键盘
  default void showKeyboard(View view) {
    // Callers such as BaseActivity pass getCurrentFocus(), which is null when nothing has focus.
    if (view == null) {
      return;
    }
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }
    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
  }

  // 隐藏软键盘
  default void hideKeyboard(View view) {
    if (view == null) {
      return;
    }
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }
    // Uses the view's window token, so the view must still be attached to a window for the hide to
    // take effect.
    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  }

  // 切换软键盘的隐藏与弹出
  default void toggleSoftInput(View view) {
    if (view == null) {
      return;
    }
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }
    // Zero for both flag sets toggles with no extra behaviour; the view is only used to reach the
    // service.
    imm.toggleSoftInput(0,0);
  }
}
