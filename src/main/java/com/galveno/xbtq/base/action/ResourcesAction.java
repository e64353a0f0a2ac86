/*
 * Default methods that resolve resources, strings, drawables, colours and system services through
 * the single abstract getContext. ContextCompat keeps drawable, colour and service lookup
 * consistent across API levels. Implementers that already inherit these methods from Context, such
 * as an activity, use their own versions, since class methods take precedence over interface
 * defaults.
 */
package com.galveno.xbtq.base.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public interface ResourcesAction {
  // ResourcesAction 接口的默认实现方法
  default Resources getResources() {
    return getContext().getResources();
  }

  // ResourcesAction 接口的默认实现方法
  default String getString(@StringRes int id) {
    return getContext().getString(id);
  }

  // ResourcesAction 接口的默认实现方法
  default String getString(@StringRes int id, Object... args) {
    // Fills format placeholders in the string resource from args; for example "%1$s km" with "5"
    // gives "5 km".
    return getResources().getString(id, args);
  }


  // ResourcesAction 接口的默认实现方法
  default Drawable getDrawable(@DrawableRes int id) {
    // May return null if the resource cannot be loaded, so callers should check before use.
    return ContextCompat.getDrawable(getContext(), id);
  }

  // ResourcesAction 接口的默认实现方法
  default int getColor(@ColorRes int id) {
    return ContextCompat.getColor(getContext(), id);
  }

  default <S> S getSystemService(@NonNull Class<S> serviceClass) {
    // Looks the service up by class instead of by name; the result can be null when the service is
    // not available.
    return ContextCompat.getSystemService(getContext(), serviceClass);
  }

  Context getContext();
}
