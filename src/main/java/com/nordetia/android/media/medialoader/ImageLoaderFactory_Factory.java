/*
 * Builds ImageLoaderFactory instances for Dagger from a dispatchers provider and a user repository
 * provider, resolving both anew on each get call and handing the values to newInstance.
 */
package com.nordetia.android.media.medialoader;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoaderFactory_Factory implements Factory<ImageLoaderFactory> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ImageLoaderFactory_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Returns a new ImageLoaderFactory per call; nothing here keeps the result, so sharing depends
   * on how this factory is bound.
   */
  @Override
  public ImageLoaderFactory get() {
    return newInstance(dispatchersProvider.get(), userRepositoryProvider.get());
  }

  public static ImageLoaderFactory_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ImageLoaderFactory_Factory(dispatchersProvider, userRepositoryProvider);
  }

  /**
   * Direct construction path for values already in hand; argument order follows the
   * ImageLoaderFactory constructor.
   */
  public static ImageLoaderFactory newInstance(CoroutineDispatchers dispatchers,
      UserRepository userRepository) {
    return new ImageLoaderFactory(dispatchers, userRepository);
  }
}
