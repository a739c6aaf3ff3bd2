/*
 * Creates SetHostingRegionUseCase instances whose only dependency is a UserRepository. get() asks
 * the provider for the repository each time it runs and passes it to newInstance, the shared
 * construction point. create() stores the provider without resolving it.
 */
package com.nordetia.android.devsettings.domain;

import com.nordetia.android.legacy.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetHostingRegionUseCase_Factory implements Factory<SetHostingRegionUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SetHostingRegionUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetHostingRegionUseCase get() {
    // Every call produces a new use case object.
    return newInstance(userRepositoryProvider.get());
  }

  public static SetHostingRegionUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SetHostingRegionUseCase_Factory(userRepositoryProvider);
  }

  public static SetHostingRegionUseCase newInstance(UserRepository userRepository) {
    return new SetHostingRegionUseCase(userRepository);
  }
}
