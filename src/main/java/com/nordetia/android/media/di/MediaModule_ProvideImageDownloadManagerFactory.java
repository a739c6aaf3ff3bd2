/*
 * Wires an ImageDownloadManager: get() resolves an OkHttpClient and a FileUtil and passes them to
 * the static MediaModule.provideImageDownloadManager, whose result must be non-null.
 */
package com.nordetia.android.media.di;

import com.nordetia.android.media.ImageDownloadManager;
import com.nordetia.android.util.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MediaModule_ProvideImageDownloadManagerFactory implements Factory<ImageDownloadManager> {
  /**
   * The HTTP client this binding receives is a plain OkHttpClient, resolved only when get() runs.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<FileUtil> fileUtilProvider;

  public MediaModule_ProvideImageDownloadManagerFactory(Provider<OkHttpClient> clientProvider,
      Provider<FileUtil> fileUtilProvider) {
    this.clientProvider = clientProvider;
    this.fileUtilProvider = fileUtilProvider;
  }

  @Override
  public ImageDownloadManager get() {
    // The client provider is queried before the FileUtil provider, following Java's left-to-right
    // argument order; both are queried again on each call.
    return provideImageDownloadManager(clientProvider.get(), fileUtilProvider.get());
  }

  public static MediaModule_ProvideImageDownloadManagerFactory create(
      Provider<OkHttpClient> clientProvider, Provider<FileUtil> fileUtilProvider) {
    return new MediaModule_ProvideImageDownloadManagerFactory(clientProvider, fileUtilProvider);
  }

  public static ImageDownloadManager provideImageDownloadManager(OkHttpClient client,
      FileUtil fileUtil) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(MediaModule.provideImageDownloadManager(client, fileUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
