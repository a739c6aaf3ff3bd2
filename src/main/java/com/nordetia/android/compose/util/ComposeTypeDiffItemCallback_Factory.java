/*
 * Supplies ComposeTypeDiffItemCallback objects with no dependencies: create returns one shared
 * factory from a holder class, while get and newInstance build a fresh callback on every call.
 */
package com.nordetia.android.compose.util;

import dagger.internal.Factory;

public final class ComposeTypeDiffItemCallback_Factory implements Factory<ComposeTypeDiffItemCallback> {
  @Override
  public ComposeTypeDiffItemCallback get() {
    return newInstance();
  }

  public static ComposeTypeDiffItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComposeTypeDiffItemCallback newInstance() {
    return new ComposeTypeDiffItemCallback();
  }

  private static final class InstanceHolder {
    private static final ComposeTypeDiffItemCallback_Factory INSTANCE = new ComposeTypeDiffItemCallback_Factory();
  }
}
