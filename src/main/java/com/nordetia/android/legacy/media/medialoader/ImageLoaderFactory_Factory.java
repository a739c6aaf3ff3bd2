/*
 * Builds ImageLoaderFactory objects for Dagger from three stored providers: dispatchers, user
 * repository and OkHttp client. create only wraps the given providers, so no dependency is looked
 * up until get() runs. get() then resolves each provider and hands the values, in constructor
 * order, to newInstance.
 */
package com.nordetia.android.legacy.media.medialoader;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageLoaderFactory_Factory implements Factory<ImageLoaderFactory> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ImageLoaderFactory_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoaderFactory get() {
    // Every call resolves all three providers again, so whether the same dispatchers, repository
    // and client come back depends on how those bindings are scoped.
    return newInstance(dispatchersProvider.get(), userRepositoryProvider.get(), okHttpClientProvider.get());
  }

  public static ImageLoaderFactory_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageLoaderFactory_Factory(dispatchersProvider, userRepositoryProvider, okHttpClientProvider);
  }

  public static ImageLoaderFactory newInstance(CoroutineDispatchers dispatchers,
      UserRepository userRepository, OkHttpClient okHttpClient) {
    return new ImageLoaderFactory(dispatchers, userRepository, okHttpClient);
  }
}
