/*
 * Dagger factory for ApprovalDataApiResponseMapper, whose constructor needs no arguments; get
 * returns a new mapper on every call.
 */
package com.nordetia.android.publishing.approval.repository.domain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApprovalDataApiResponseMapper_Factory implements Factory<ApprovalDataApiResponseMapper> {
  @Override
  public ApprovalDataApiResponseMapper get() {
    return newInstance();
  }

  public static ApprovalDataApiResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApprovalDataApiResponseMapper newInstance() {
    return new ApprovalDataApiResponseMapper();
  }

  // The factory has no state, so one shared instance is enough; the JVM initializes this nested
  // holder class on first use, creating that instance lazily and only once.
  private static final class InstanceHolder {
    private static final ApprovalDataApiResponseMapper_Factory INSTANCE = new ApprovalDataApiResponseMapper_Factory();
  }
}
