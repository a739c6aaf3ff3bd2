/*
 * Supplies ClipboardUtil objects to Dagger: each get() takes a ClipboardManager from the stored
 * provider and wraps it via newInstance, which callers holding a ClipboardManager can also call
 * directly.
 */
package com.nordetia.android.util;

import android.content.ClipboardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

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
