/*
 * Supplies ApprovalDataApiResponseMapper objects through Dagger's Factory interface. The factory
 * itself is one shared object, while each get or newInstance call builds a fresh mapper that needs
 * no dependencies.
 */
package com.nordetia.android.legacy.publishing.approval.repository.domain;

import dagger.internal.Factory;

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

  /**
   * The holder class delays creating the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final ApprovalDataApiResponseMapper_Factory INSTANCE = new ApprovalDataApiResponseMapper_Factory();
  }
}
