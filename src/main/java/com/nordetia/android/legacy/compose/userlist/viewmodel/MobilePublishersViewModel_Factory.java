/*
 * Supplies MobilePublishersViewModel instances for Dagger. The three providers are kept from
 * construction. Each get() resolves them in order, publishing manager, then user repository, then
 * the use case, and passes the results to newInstance, which calls the view model constructor.
 * create and the constructor build the same factory. newInstance lets callers that already hold
 * the dependencies skip the providers.
 */
package com.nordetia.android.legacy.compose.userlist.viewmodel;

import com.nordetia.android.legacy.compose.userlist.domain.usecase.GetMobilePublishersUseCase;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePublishersViewModel_Factory implements Factory<MobilePublishersViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetMobilePublishersUseCase> getMobilePublishersUseCaseProvider;

  public MobilePublishersViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetMobilePublishersUseCase> getMobilePublishersUseCaseProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getMobilePublishersUseCaseProvider = getMobilePublishersUseCaseProvider;
  }

  @Override
  public MobilePublishersViewModel get() {
    // The providers are resolved on every call, so each call creates a new view model. An
    // exception thrown by any provider propagates before construction starts.
    return newInstance(publishingManagerProvider.get(), userRepositoryProvider.get(), getMobilePublishersUseCaseProvider.get());
  }

  public static MobilePublishersViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetMobilePublishersUseCase> getMobilePublishersUseCaseProvider) {
    return new MobilePublishersViewModel_Factory(publishingManagerProvider, userRepositoryProvider, getMobilePublishersUseCaseProvider);
  }

  public static MobilePublishersViewModel newInstance(PublishingManager publishingManager,
      UserRepository userRepository, GetMobilePublishersUseCase getMobilePublishersUseCase) {
    return new MobilePublishersViewModel(publishingManager, userRepository, getMobilePublishersUseCase);
  }
}
