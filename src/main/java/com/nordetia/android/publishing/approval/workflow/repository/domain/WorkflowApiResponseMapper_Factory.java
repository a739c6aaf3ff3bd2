/*
 * Supplies WorkflowApiResponseMapper objects, which need no dependencies.
 */
package com.nordetia.android.publishing.approval.workflow.repository.domain;

import dagger.internal.Factory;

public final class WorkflowApiResponseMapper_Factory implements Factory<WorkflowApiResponseMapper> {
  @Override
  public WorkflowApiResponseMapper get() {
    return newInstance();
  }

  public static WorkflowApiResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkflowApiResponseMapper newInstance() {
    return new WorkflowApiResponseMapper();
  }

  /**
   * The holder class is loaded on first use, so create always returns one shared factory, yet each
   * get() still builds a new mapper.
   */
  private static final class InstanceHolder {
    private static final WorkflowApiResponseMapper_Factory INSTANCE = new WorkflowApiResponseMapper_Factory();
  }
}
