/*
 * Wires an ImageDownloadManager from two dependencies: get() resolves an OkHttpClient and a
 * FileUtil from their providers and passes both to
 * MediaModule.Companion.provideImageDownloadManager, whose result must not be null.
 */
package com.nordetia.android.media.di;

import com.nordetia.android.media.ImageDownloadManager;
import com.nordetia.android.util.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MediaModule_Companion_ProvideImageDownloadManagerFactory implements Factory<ImageDownloadManager> {
  /**
   * Both providers are held unresolved until get() runs.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<FileUtil> fileUtilProvider;

  public MediaModule_Companion_ProvideImageDownloadManagerFactory(
      Provider<OkHttpClient> clientProvider, Provider<FileUtil> fileUtilProvider) {
    this.clientProvider = clientProvider;
    this.fileUtilProvider = fileUtilProvider;
  }

  @Override
  public ImageDownloadManager get() {
    // Java evaluates arguments left to right, so the client provider is queried before the
    // FileUtil provider on every call.
    return provideImageDownloadManager(clientProvider.get(), fileUtilProvider.get());
  }

  public static MediaModule_Companion_ProvideImageDownloadManagerFactory create(
      Provider<OkHttpClient> clientProvider, Provider<FileUtil> fileUtilProvider) {
    return new MediaModule_Companion_ProvideImageDownloadManagerFactory(clientProvider, fileUtilProvider);
  }

  public static ImageDownloadManager provideImageDownloadManager(OkHttpClient client,
      FileUtil fileUtil) {
    // A null return from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(MediaModule.Companion.provideImageDownloadManager(client, fileUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
