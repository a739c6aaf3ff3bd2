/*
 * Builds ProfileConnectionRepositoryImpl for Dagger from a session command, the user repository
 * and the coroutine dispatchers. Providers given to the constructor or create are stored
 * untouched; get resolves all three, in the constructor's parameter order, and forwards them to
 * newInstance.
 */
package com.nordetia.android.profileconnection.repository;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileConnectionRepositoryImpl_Factory implements Factory<ProfileConnectionRepositoryImpl> {
  /**
   * Resolved first on each get, so a failure while building the session command stops construction
   * before the user repository or dispatchers are requested.
   */
  private final Provider<ProfileConnectionSessionCommand> sessionCommandProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ProfileConnectionRepositoryImpl_Factory(
      Provider<ProfileConnectionSessionCommand> sessionCommandProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.sessionCommandProvider = sessionCommandProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Yields a new repository object per call, as no instance is cached here.
   */
  @Override
  public ProfileConnectionRepositoryImpl get() {
    return newInstance(sessionCommandProvider.get(), userRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ProfileConnectionRepositoryImpl_Factory create(
      Provider<ProfileConnectionSessionCommand> sessionCommandProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ProfileConnectionRepositoryImpl_Factory(sessionCommandProvider, userRepositoryProvider, dispatchersProvider);
  }

  /**
   * Plain constructor call for callers that already hold the three dependencies.
   */
  public static ProfileConnectionRepositoryImpl newInstance(
      ProfileConnectionSessionCommand sessionCommand, UserRepository userRepository,
      CoroutineDispatchers dispatchers) {
    return new ProfileConnectionRepositoryImpl(sessionCommand, userRepository, dispatchers);
  }
}
