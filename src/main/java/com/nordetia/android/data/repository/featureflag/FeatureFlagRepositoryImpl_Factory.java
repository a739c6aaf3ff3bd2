/*
 * Builds FeatureFlagRepositoryImpl objects for Dagger's Factory interface. It keeps providers for
 * the coroutine dispatchers and the user repository, and each get() resolves both and passes them
 * to newInstance, which calls the repository constructor.
 */
package com.nordetia.android.data.repository.featureflag;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagRepositoryImpl_Factory implements Factory<FeatureFlagRepositoryImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FeatureFlagRepositoryImpl_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FeatureFlagRepositoryImpl get() {
    // The dispatchers are resolved before the user repository, matching the constructor's
    // parameter order. Each call returns a new repository instance.
    return newInstance(dispatchersProvider.get(), userRepositoryProvider.get());
  }

  public static FeatureFlagRepositoryImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FeatureFlagRepositoryImpl_Factory(dispatchersProvider, userRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static FeatureFlagRepositoryImpl newInstance(CoroutineDispatchers dispatchers,
      UserRepository userRepository) {
    return new FeatureFlagRepositoryImpl(dispatchers, userRepository);
  }
}
