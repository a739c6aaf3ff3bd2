/*
 * Dagger factory for ApprovalConfigAPIParamsMapper, which needs no dependencies; create hands out
 * one shared factory, while each get builds a new mapper.
 */
package com.nordetia.android.publishing.approval.filternectar.repository.api;

import dagger.internal.Factory;

public final class ApprovalConfigAPIParamsMapper_Factory implements Factory<ApprovalConfigAPIParamsMapper> {
  @Override
  public ApprovalConfigAPIParamsMapper get() {
    return newInstance();
  }

  public static ApprovalConfigAPIParamsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApprovalConfigAPIParamsMapper newInstance() {
    return new ApprovalConfigAPIParamsMapper();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so the shared factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final ApprovalConfigAPIParamsMapper_Factory INSTANCE = new ApprovalConfigAPIParamsMapper_Factory();
  }
}
