/*
 * Dagger factory that makes a new FacebookPageMentionableFilter on every get() or newInstance()
 * call, while create() always returns the one factory held in InstanceHolder.
 */
package com.nordetia.android.legacy.compose.mention.util;

import dagger.internal.Factory;

public final class FacebookPageMentionableFilter_Factory implements Factory<FacebookPageMentionableFilter> {
  @Override
  public FacebookPageMentionableFilter get() {
    return newInstance();
  }

  public static FacebookPageMentionableFilter_Factory create() {
    // Always the same instance, built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FacebookPageMentionableFilter newInstance() {
    return new FacebookPageMentionableFilter();
  }

  /**
   * The JVM initializes this class on the first create() call, so the shared factory is built once
   * and only when first needed.
   */
  private static final class InstanceHolder {
    private static final FacebookPageMentionableFilter_Factory INSTANCE = new FacebookPageMentionableFilter_Factory();
  }
}
