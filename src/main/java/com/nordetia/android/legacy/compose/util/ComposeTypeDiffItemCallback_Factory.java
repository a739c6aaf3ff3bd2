/*
 * Supplies ComposeTypeDiffItemCallback instances for Dagger. The callback takes no dependencies,
 * so the factory holds no state.
 */
package com.nordetia.android.legacy.compose.util;

import dagger.internal.Factory;

public final class ComposeTypeDiffItemCallback_Factory implements Factory<ComposeTypeDiffItemCallback> {
  @Override
  public ComposeTypeDiffItemCallback get() {
    return newInstance();
  }

  public static ComposeTypeDiffItemCallback_Factory create() {
    // Every create() call returns the same holder-owned factory, while each get() still builds a
    // new callback.
    return InstanceHolder.INSTANCE;
  }

  public static ComposeTypeDiffItemCallback newInstance() {
    return new ComposeTypeDiffItemCallback();
  }

  private static final class InstanceHolder {
    private static final ComposeTypeDiffItemCallback_Factory INSTANCE = new ComposeTypeDiffItemCallback_Factory();
  }
}
