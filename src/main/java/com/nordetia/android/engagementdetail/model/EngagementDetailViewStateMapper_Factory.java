/*
 * Supplies EngagementDetailViewStateMapper through Dagger's Factory; the mapper takes no
 * dependencies, so one shared factory builds a fresh mapper on every get().
 */
package com.nordetia.android.engagementdetail.model;

import dagger.internal.Factory;

public final class EngagementDetailViewStateMapper_Factory implements Factory<EngagementDetailViewStateMapper> {
  @Override
  public EngagementDetailViewStateMapper get() {
    return newInstance();
  }

  public static EngagementDetailViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EngagementDetailViewStateMapper newInstance() {
    return new EngagementDetailViewStateMapper();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, and JVM
   * class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final EngagementDetailViewStateMapper_Factory INSTANCE = new EngagementDetailViewStateMapper_Factory();
  }
}
