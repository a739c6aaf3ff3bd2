/*
 * Supplies WorkflowApiResponseMapper objects through Dagger's Factory interface from one shared
 * factory instance; each get or newInstance call returns a new mapper with no dependencies.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.repository.domain;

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
   * The shared factory is created lazily, the first time create reads this holder.
   */
  private static final class InstanceHolder {
    private static final WorkflowApiResponseMapper_Factory INSTANCE = new WorkflowApiResponseMapper_Factory();
  }
}
