/*
 * Builds ApprovalNotifiersViewModel instances for Dagger: the single PublishingManager provider is
 * read on every get call and its value is passed to newInstance. Each get therefore yields a new
 * view model, and whether its manager is shared is decided by how that provider is bound.
 */
package com.nordetia.android.publishing.approval.notifier.viewmodel;

import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApprovalNotifiersViewModel_Factory implements Factory<ApprovalNotifiersViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public ApprovalNotifiersViewModel_Factory(
      Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public ApprovalNotifiersViewModel get() {
    return newInstance(publishingManagerProvider.get());
  }

  public static ApprovalNotifiersViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider) {
    return new ApprovalNotifiersViewModel_Factory(publishingManagerProvider);
  }

  public static ApprovalNotifiersViewModel newInstance(PublishingManager publishingManager) {
    return new ApprovalNotifiersViewModel(publishingManager);
  }
}
