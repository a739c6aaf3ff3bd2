/*
 * Builds ImageDownloadManager through MediaModule's static provideImageDownloadManager rather than
 * through the companion object. On each get() call it takes an OkHttpClient and a FileUtil from
 * its providers. Apart from that call target it works like the companion-based factory: create
 * wraps the providers, and the static method checks the module's result for null before returning
 * it.
 */
package com.nordetia.android.legacy.media.di;

import com.nordetia.android.legacy.media.ImageDownloadManager;
import com.nordetia.android.legacy.util.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MediaModule_ProvideImageDownloadManagerFactory implements Factory<ImageDownloadManager> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<FileUtil> fileUtilProvider;

  public MediaModule_ProvideImageDownloadManagerFactory(Provider<OkHttpClient> clientProvider,
      Provider<FileUtil> fileUtilProvider) {
    this.clientProvider = clientProvider;
    this.fileUtilProvider = fileUtilProvider;
  }

  @Override
  public ImageDownloadManager get() {
    // Both dependencies are fetched fresh for each call and passed in the order client, then file
    // helper.
    return provideImageDownloadManager(clientProvider.get(), fileUtilProvider.get());
  }

  public static MediaModule_ProvideImageDownloadManagerFactory create(
      Provider<OkHttpClient> clientProvider, Provider<FileUtil> fileUtilProvider) {
    return new MediaModule_ProvideImageDownloadManagerFactory(clientProvider, fileUtilProvider);
  }

  public static ImageDownloadManager provideImageDownloadManager(OkHttpClient client,
      FileUtil fileUtil) {
    // The module method is called as a static member; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MediaModule.provideImageDownloadManager(client, fileUtil));
  }
}
