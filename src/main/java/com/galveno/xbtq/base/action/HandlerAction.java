package com.galveno.xbtq.base.action;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler helpers for screens. Callbacks run on the main looper; remove them before the
 * screen goes away.
 */
public interface HandlerAction {
  Handler HANDLER = new Handler(Looper.getMainLooper());

  // 延迟执行
  default boolean postDelayed(Runnable runnable, long delayMillis) {
    return HANDLER.postDelayed(runnable, delayMillis);
  }

  // 移除回调
  default void removeCallbacks(Runnable runnable) {
    HANDLER.removeCallbacks(runnable);
  }
}
