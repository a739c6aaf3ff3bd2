/*
 * Dagger factory that builds ImageDownloadManager from an OkHttpClient and a FileUtil. It stores
 * the two providers. Each get() takes one value from each provider and hands them to newInstance,
 * which calls the constructor directly. create wraps the providers, and newInstance serves callers
 * that already hold both dependencies.
 */
package com.nordetia.android.legacy.media;

import com.nordetia.android.legacy.util.FileUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageDownloadManager_Factory implements Factory<ImageDownloadManager> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<FileUtil> fileUtilProvider;

  public ImageDownloadManager_Factory(Provider<OkHttpClient> clientProvider,
      Provider<FileUtil> fileUtilProvider) {
    this.clientProvider = clientProvider;
    this.fileUtilProvider = fileUtilProvider;
  }

  @Override
  public ImageDownloadManager get() {
    // The client is fetched before the file helper, and each call returns a new manager.
    return newInstance(clientProvider.get(), fileUtilProvider.get());
  }

  public static ImageDownloadManager_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<FileUtil> fileUtilProvider) {
    return new ImageDownloadManager_Factory(clientProvider, fileUtilProvider);
  }

  public static ImageDownloadManager newInstance(OkHttpClient client, FileUtil fileUtil) {
    return new ImageDownloadManager(client, fileUtil);
  }
}
