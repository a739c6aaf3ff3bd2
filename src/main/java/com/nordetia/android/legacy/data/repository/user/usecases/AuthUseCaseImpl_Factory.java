/*
 * Builds AuthUseCaseImpl from three dependencies: a ChangeBaseUrlUseCase, a UserService and a
 * UserDao. They are held as Providers, and get() resolves all three and hands them to
 * newInstance(), which calls the constructor in the same order. create() only stores the
 * providers.
 */
package com.nordetia.android.legacy.data.repository.user.usecases;

import com.nordetia.android.devsettings.domain.ChangeBaseUrlUseCase;
import com.nordetia.android.legacy.data.repository.user.api.UserService;
import com.nordetia.android.legacy.data.repository.user.db.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthUseCaseImpl_Factory implements Factory<AuthUseCaseImpl> {
  private final Provider<ChangeBaseUrlUseCase> changeBaseUrlUseCaseProvider;

  private final Provider<UserService> serviceProvider;

  private final Provider<UserDao> daoProvider;

  public AuthUseCaseImpl_Factory(Provider<ChangeBaseUrlUseCase> changeBaseUrlUseCaseProvider,
      Provider<UserService> serviceProvider, Provider<UserDao> daoProvider) {
    this.changeBaseUrlUseCaseProvider = changeBaseUrlUseCaseProvider;
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public AuthUseCaseImpl get() {
    // A new AuthUseCaseImpl is built on every call, and the providers are read left to right. If
    // one throws, no instance is created and the exception propagates.
    return newInstance(changeBaseUrlUseCaseProvider.get(), serviceProvider.get(), daoProvider.get());
  }

  public static AuthUseCaseImpl_Factory create(
      Provider<ChangeBaseUrlUseCase> changeBaseUrlUseCaseProvider,
      Provider<UserService> serviceProvider, Provider<UserDao> daoProvider) {
    return new AuthUseCaseImpl_Factory(changeBaseUrlUseCaseProvider, serviceProvider, daoProvider);
  }

  // Takes already resolved dependencies. get() delegates here, so the constructor is called in one
  // place only.
  public static AuthUseCaseImpl newInstance(ChangeBaseUrlUseCase changeBaseUrlUseCase,
      UserService service, UserDao dao) {
    return new AuthUseCaseImpl(changeBaseUrlUseCase, service, dao);
  }
}
