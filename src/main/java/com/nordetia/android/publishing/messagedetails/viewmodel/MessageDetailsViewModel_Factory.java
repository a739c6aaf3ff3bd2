/*
 * Dagger factory for MessageDetailsViewModel: it holds providers for the publishing manager and
 * the navigation repository and resolves them each time a view model is asked for.
 */
package com.nordetia.android.publishing.messagedetails.viewmodel;

import com.nordetia.android.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailsViewModel_Factory implements Factory<MessageDetailsViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public MessageDetailsViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
                                         Provider<NavigationRepository> navigationRepositoryProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public MessageDetailsViewModel get() {
    // Both providers are queried on every call, so each get returns a new view model; whether the
    // two dependencies are shared depends on how their own bindings are scoped.
    return newInstance(publishingManagerProvider.get(), navigationRepositoryProvider.get());
  }

  public static MessageDetailsViewModel_Factory create(Provider<PublishingManager> publishingManagerProvider,
                                                       Provider<NavigationRepository> navigationRepositoryProvider) {
    return new MessageDetailsViewModel_Factory(publishingManagerProvider, navigationRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers; the
   * arguments reach the constructor in the same order.
   */
  public static MessageDetailsViewModel newInstance(PublishingManager publishingManager,
                                                    NavigationRepository navigationRepository) {
    return new MessageDetailsViewModel(publishingManager, navigationRepository);
  }
}
