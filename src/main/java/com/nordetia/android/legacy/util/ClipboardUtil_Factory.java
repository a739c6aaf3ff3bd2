/*
 * Dagger factory that builds a ClipboardUtil around the ClipboardManager its provider supplies.
 * Each get() asks the provider again and creates a new instance, so nothing is cached here.
 * newInstance lets callers pass a manager directly.
 */
package com.nordetia.android.legacy.util;

import android.content.ClipboardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClipboardUtil_Factory implements Factory<ClipboardUtil> {
  private final Provider<ClipboardManager> clipboardProvider;

  public ClipboardUtil_Factory(Provider<ClipboardManager> clipboardProvider) {
    this.clipboardProvider = clipboardProvider;
  }

  @Override
  public ClipboardUtil get() {
    return newInstance(clipboardProvider.get());
  }

  public static ClipboardUtil_Factory create(Provider<ClipboardManager> clipboardProvider) {
    return new ClipboardUtil_Factory(clipboardProvider);
  }

  public static ClipboardUtil newInstance(ClipboardManager clipboard) {
    return new ClipboardUtil(clipboard);
  }
}
