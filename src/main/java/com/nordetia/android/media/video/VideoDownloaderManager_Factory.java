/*
 * A Dagger factory that builds a VideoDownloaderManager from three providers: dispatchers, a
 * client progress wrapper and a ContentResolver. The constructor only stores the providers. Each
 * get() call pulls a current value from every provider and passes them to newInstance, which
 * constructs a new manager, so whether dependencies are shared depends on the providers' scoping.
 * The static create() wraps providers in a factory, while newInstance() builds a manager straight
 * from ready values.
 */
package com.nordetia.android.media.video;

import android.content.ContentResolver;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.media.ClientProgressWrapper;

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
    // Providers are resolved in the same order as the VideoDownloaderManager constructor
    // parameters, and nothing is cached between calls.
    return newInstance(dispatchersProvider.get(), clientProgressWrapperProvider.get(), contentResolverProvider.get());
  }

  public static VideoDownloaderManager_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ClientProgressWrapper> clientProgressWrapperProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new VideoDownloaderManager_Factory(dispatchersProvider, clientProgressWrapperProvider, contentResolverProvider);
  }

  public static VideoDownloaderManager newInstance(CoroutineDispatchers dispatchers,
      ClientProgressWrapper clientProgressWrapper, ContentResolver contentResolver) {
    return new VideoDownloaderManager(dispatchers, clientProgressWrapper, contentResolver);
  }
}
