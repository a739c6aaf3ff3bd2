/*
 * Builds WorkflowViewModel from a PublishingManager provider, which is resolved on each get().
 * Every view model therefore receives whatever that provider returns at that moment.
 */
package com.nordetia.android.publishing.approval.workflow.viewmodel;

import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkflowViewModel_Factory implements Factory<WorkflowViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public WorkflowViewModel_Factory(Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public WorkflowViewModel get() {
    return newInstance(publishingManagerProvider.get());
  }

  public static WorkflowViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider) {
    return new WorkflowViewModel_Factory(publishingManagerProvider);
  }

  /**
   * Takes a PublishingManager that is already resolved, so callers can build the view model
   * without going through a provider.
   */
  public static WorkflowViewModel newInstance(PublishingManager publishingManager) {
    return new WorkflowViewModel(publishingManager);
  }
}
