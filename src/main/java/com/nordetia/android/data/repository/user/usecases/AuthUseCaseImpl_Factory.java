/*
 * Dagger factory that builds an AuthUseCaseImpl from a UserService and a UserDao. Each get() call
 * takes one value from each provider and passes both to newInstance, so whether the service and
 * DAO are shared or new each time is decided by the providers given to create or to the
 * constructor.
 */
package com.nordetia.android.data.repository.user.usecases;

import com.nordetia.android.data.repository.user.api.UserService;
import com.nordetia.android.data.repository.user.db.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUseCaseImpl_Factory implements Factory<AuthUseCaseImpl> {
  private final Provider<UserService> serviceProvider;

  private final Provider<UserDao> daoProvider;

  public AuthUseCaseImpl_Factory(Provider<UserService> serviceProvider, Provider<UserDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public AuthUseCaseImpl get() {
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static AuthUseCaseImpl_Factory create(Provider<UserService> serviceProvider,
      Provider<UserDao> daoProvider) {
    return new AuthUseCaseImpl_Factory(serviceProvider, daoProvider);
  }

  public static AuthUseCaseImpl newInstance(UserService service, UserDao dao) {
    return new AuthUseCaseImpl(service, dao);
  }
}
