package com.nordetia.android.assetlibrary.filter.authors.view.recyclerview;

import dagger.internal.Factory;

/**
 * Has no dependencies, so one shared factory instance serves every request.
 */
public final class AssetsFilterAuthorItemCallback_Factory implements Factory<AssetsFilterAuthorItemCallback> {
  @Override
  public AssetsFilterAuthorItemCallback get() {
    return newInstance();
  }

  /**
   * Always returns the same factory; the callback itself is still new on every get().
   */
  public static AssetsFilterAuthorItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetsFilterAuthorItemCallback newInstance() {
    return new AssetsFilterAuthorItemCallback();
  }

  /**
   * Holder idiom: the JVM creates the shared instance lazily on first use, with thread-safe class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final AssetsFilterAuthorItemCallback_Factory INSTANCE = new AssetsFilterAuthorItemCallback_Factory();
  }
}
