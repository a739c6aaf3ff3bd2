/*
 * Creates VideoDownloaderManager instances from providers for dispatchers, a ClientProgressWrapper
 * and the content resolver. create and the constructor only store the providers. get() resolves
 * them at call time and passes the values to newInstance, which calls the manager's constructor in
 * the same argument order.
 */
package com.nordetia.android.legacy.media.video;

import android.content.ContentResolver;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.media.ClientProgressWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDownloaderManager_Factory implements Factory<VideoDownloaderManager> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ClientProgressWrapper> clientProgressWrapperProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public VideoDownloaderManager_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ClientProgressWrapper> clientProgressWrapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.clientProgressWrapperProvider = clientProgressWrapperProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public VideoDownloaderManager get() {
    // All three providers are resolved again on every call, so sharing between managers depends on
    // the scope of each binding.
    return newInstance(dispatchersProvider.get(), clientProgressWrapperProvider.get(), contentResolverProvider.get());
  }

  public static VideoDownloaderManager_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ClientProgressWrapper> clientProgressWrapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new VideoDownloaderManager_Factory(dispatchersProvider, clientProgressWrapperProvider, contentResolverProvider);
  }

  /**
   * Constructs the manager from values already in hand, with no provider lookup.
   */
  public static VideoDownloaderManager newInstance(CoroutineDispatchers dispatchers,
      ClientProgressWrapper clientProgressWrapper, ContentResolver contentResolver) {
    return new VideoDownloaderManager(dispatchers, clientProgressWrapper, contentResolver);
  }
}
