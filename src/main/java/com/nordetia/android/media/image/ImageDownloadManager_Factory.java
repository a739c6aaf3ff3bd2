/*
 * Dagger factory that builds an ImageDownloadManager from three providers: the constructor only
 * stores them, and each get call resolves every provider and passes the values to newInstance.
 */
package com.nordetia.android.media.image;

import android.content.ContentResolver;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageDownloadManager_Factory implements Factory<ImageDownloadManager> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public ImageDownloadManager_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OkHttpClient> clientProvider, Provider<ContentResolver> contentResolverProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.clientProvider = clientProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  /**
   * Creates a new ImageDownloadManager on every call; nothing here caches the result, so any reuse
   * of one instance must come from whatever wraps this factory.
   */
  @Override
  public ImageDownloadManager get() {
    return newInstance(dispatchersProvider.get(), clientProvider.get(), contentResolverProvider.get());
  }

  public static ImageDownloadManager_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<OkHttpClient> clientProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new ImageDownloadManager_Factory(dispatchersProvider, clientProvider, contentResolverProvider);
  }

  /**
   * Builds the manager from values that are already resolved, with arguments in the order its
   * constructor takes them; create and get are the provider-based routes to the same constructor.
   */
  public static ImageDownloadManager newInstance(CoroutineDispatchers dispatchers,
      OkHttpClient client, ContentResolver contentResolver) {
    return new ImageDownloadManager(dispatchers, client, contentResolver);
  }
}
