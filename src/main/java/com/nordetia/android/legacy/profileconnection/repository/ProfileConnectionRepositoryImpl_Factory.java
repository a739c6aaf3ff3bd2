/*
 * Builds ProfileConnectionRepositoryImpl from three providers: the session service, the user
 * repository and the coroutine dispatchers. The factory holds only providers. get() pulls a value
 * from each in constructor order before calling newInstance. newInstance is also the direct entry
 * point when the dependencies are already in hand.
 */
package com.nordetia.android.legacy.profileconnection.repository;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileConnectionRepositoryImpl_Factory implements Factory<ProfileConnectionRepositoryImpl> {
  private final Provider<ProfileConnectionSessionService> profileConnectionSessionServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ProfileConnectionRepositoryImpl_Factory(
      Provider<ProfileConnectionSessionService> profileConnectionSessionServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.profileConnectionSessionServiceProvider = profileConnectionSessionServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ProfileConnectionRepositoryImpl get() {
    // Providers are read in the order session service, user repository, dispatchers. A new
    // repository object is made on every call, so any single shared instance has to come from
    // outside this factory.
    return newInstance(profileConnectionSessionServiceProvider.get(), userRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ProfileConnectionRepositoryImpl_Factory create(
      Provider<ProfileConnectionSessionService> profileConnectionSessionServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ProfileConnectionRepositoryImpl_Factory(profileConnectionSessionServiceProvider, userRepositoryProvider, dispatchersProvider);
  }

  /**
   * Skips the providers entirely and does no null checks on its arguments.
   */
  public static ProfileConnectionRepositoryImpl newInstance(
      ProfileConnectionSessionService profileConnectionSessionService,
      UserRepository userRepository, CoroutineDispatchers dispatchers) {
    return new ProfileConnectionRepositoryImpl(profileConnectionSessionService, userRepository, dispatchers);
  }
}
