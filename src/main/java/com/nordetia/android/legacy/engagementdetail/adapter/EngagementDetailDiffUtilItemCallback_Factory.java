/*
 * Supplies the item callback to the dependency graph: create hands out one shared factory, and
 * every get call builds a new callback through newInstance, which callers can also use directly.
 */
package com.nordetia.android.legacy.engagementdetail.adapter;

import dagger.internal.Factory;

public final class EngagementDetailDiffUtilItemCallback_Factory implements Factory<EngagementDetailDiffUtilItemCallback> {
  @Override
  public EngagementDetailDiffUtilItemCallback get() {
    return newInstance();
  }

  public static EngagementDetailDiffUtilItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EngagementDetailDiffUtilItemCallback newInstance() {
    return new EngagementDetailDiffUtilItemCallback();
  }

  /**
   * Holds the single factory; the nested class is initialised only on the first create call, and
   * the JVM runs that initialisation once.
   */
  private static final class InstanceHolder {
    private static final EngagementDetailDiffUtilItemCallback_Factory INSTANCE = new EngagementDetailDiffUtilItemCallback_Factory();
  }
}
