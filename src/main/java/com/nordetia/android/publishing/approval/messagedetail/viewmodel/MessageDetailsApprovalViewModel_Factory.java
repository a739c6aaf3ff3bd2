/*
 * Supplies MessageDetailsApprovalViewModel to Dagger by holding providers for the publishing
 * manager and the navigation repository and passing their current values to the view model's
 * constructor.
 */
package com.nordetia.android.publishing.approval.messagedetail.viewmodel;

import com.nordetia.android.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailsApprovalViewModel_Factory implements Factory<MessageDetailsApprovalViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public MessageDetailsApprovalViewModel_Factory(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public MessageDetailsApprovalViewModel get() {
    // Both providers are read on every call, so each get builds a new view model instance.
    return newInstance(publishingManagerProvider.get(), navigationRepositoryProvider.get());
  }

  public static MessageDetailsApprovalViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new MessageDetailsApprovalViewModel_Factory(publishingManagerProvider, navigationRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies and want
   * the view model built directly.
   */
  public static MessageDetailsApprovalViewModel newInstance(
      PublishingManager publishingManager, NavigationRepository navigationRepository) {
    return new MessageDetailsApprovalViewModel(publishingManager, navigationRepository);
  }
}
