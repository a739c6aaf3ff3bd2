/*
 * Dagger factory that builds an ImageDownloadManager from an OkHttpClient and a FileUtil. get asks
 * both providers every time and passes the values to newInstance, so each call makes a new
 * manager.
 */
package com.nordetia.android.media;

import com.nordetia.android.util.FileUtil;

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
