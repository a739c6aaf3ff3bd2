/*
 * Builds WorkflowViewModel objects for Dagger from a single PublishingManager provider, which is
 * stored at construction and read on every get call.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.viewmodel;

import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkflowViewModel_Factory implements Factory<WorkflowViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public WorkflowViewModel_Factory(Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public WorkflowViewModel get() {
    // Each get asks the provider again and returns a new view model; newInstance does the same
    // from a manager already in hand.
    return newInstance(publishingManagerProvider.get());
  }

  public static WorkflowViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider) {
    return new WorkflowViewModel_Factory(publishingManagerProvider);
  }

  public static WorkflowViewModel newInstance(PublishingManager publishingManager) {
    return new WorkflowViewModel(publishingManager);
  }
}
