/*
 * Creates GetMobilePublishersUseCase objects for Dagger. On each get call it fetches a
 * MobilePublishersRepository from the stored provider and hands it to newInstance, which calls the
 * use case constructor.
 */
package com.nordetia.android.legacy.compose.userlist.domain.usecase;

import com.nordetia.android.legacy.compose.userlist.domain.repository.MobilePublishersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMobilePublishersUseCase_Factory implements Factory<GetMobilePublishersUseCase> {
  private final Provider<MobilePublishersRepository> mobilePublishersRepositoryProvider;

  public GetMobilePublishersUseCase_Factory(
      Provider<MobilePublishersRepository> mobilePublishersRepositoryProvider) {
    this.mobilePublishersRepositoryProvider = mobilePublishersRepositoryProvider;
  }

  @Override
  public GetMobilePublishersUseCase get() {
    // The repository is typed as the interface, so the implementation the use case receives is
    // decided by whatever binding supplies this provider.
    return newInstance(mobilePublishersRepositoryProvider.get());
  }

  public static GetMobilePublishersUseCase_Factory create(
      Provider<MobilePublishersRepository> mobilePublishersRepositoryProvider) {
    return new GetMobilePublishersUseCase_Factory(mobilePublishersRepositoryProvider);
  }

  public static GetMobilePublishersUseCase newInstance(
      MobilePublishersRepository mobilePublishersRepository) {
    return new GetMobilePublishersUseCase(mobilePublishersRepository);
  }
}
