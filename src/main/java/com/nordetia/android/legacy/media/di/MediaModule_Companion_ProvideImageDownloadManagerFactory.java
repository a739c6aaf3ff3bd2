/*
 * Dagger factory for ImageDownloadManager that calls the companion object's
 * provideImageDownloadManager instead of the constructor. It keeps providers for the HTTP client
 * and the file helper, draws one of each per get() call and passes them on. The companion method's
 * result is checked for null, so a null return fails when it is injected rather than later.
 */
package com.nordetia.android.legacy.media.di;

import com.nordetia.android.legacy.media.ImageDownloadManager;
import com.nordetia.android.legacy.util.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MediaModule_Companion_ProvideImageDownloadManagerFactory implements Factory<ImageDownloadManager> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<FileUtil> fileUtilProvider;

  public MediaModule_Companion_ProvideImageDownloadManagerFactory(
      Provider<OkHttpClient> clientProvider, Provider<FileUtil> fileUtilProvider) {
    this.clientProvider = clientProvider;
    this.fileUtilProvider = fileUtilProvider;
  }

  @Override
  public ImageDownloadManager get() {
    return provideImageDownloadManager(clientProvider.get(), fileUtilProvider.get());
  }

  public static MediaModule_Companion_ProvideImageDownloadManagerFactory create(
      Provider<OkHttpClient> clientProvider, Provider<FileUtil> fileUtilProvider) {
    return new MediaModule_Companion_ProvideImageDownloadManagerFactory(clientProvider, fileUtilProvider);
  }

  public static ImageDownloadManager provideImageDownloadManager(OkHttpClient client,
      FileUtil fileUtil) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(MediaModule.Companion.provideImageDownloadManager(client, fileUtil));
  }
}
