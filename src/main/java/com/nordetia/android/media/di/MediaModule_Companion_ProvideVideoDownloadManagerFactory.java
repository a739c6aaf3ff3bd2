/*
 * Wires a VideoDownloadManager from a ClientProgressWrapper and a FileUtil: get() resolves both
 * providers and passes them to MediaModule.Companion.provideVideoDownloadManager, refusing a null
 * result.
 */
package com.nordetia.android.media.di;

import com.nordetia.android.media.ClientProgressWrapper;
import com.nordetia.android.media.VideoDownloadManager;
import com.nordetia.android.util.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Companion_ProvideVideoDownloadManagerFactory implements Factory<VideoDownloadManager> {
  /**
   * Unlike the image download binding, the client dependency here is a ClientProgressWrapper
   * rather than an OkHttpClient.
   */
  private final Provider<ClientProgressWrapper> clientProvider;

  private final Provider<FileUtil> fileUtilProvider;

  public MediaModule_Companion_ProvideVideoDownloadManagerFactory(
      Provider<ClientProgressWrapper> clientProvider, Provider<FileUtil> fileUtilProvider) {
    this.clientProvider = clientProvider;
    this.fileUtilProvider = fileUtilProvider;
  }

  @Override
  public VideoDownloadManager get() {
    // Arguments are evaluated left to right, so clientProvider.get() runs before
    // fileUtilProvider.get(); both are resolved anew on each call.
    return provideVideoDownloadManager(clientProvider.get(), fileUtilProvider.get());
  }

  public static MediaModule_Companion_ProvideVideoDownloadManagerFactory create(
      Provider<ClientProgressWrapper> clientProvider, Provider<FileUtil> fileUtilProvider) {
    return new MediaModule_Companion_ProvideVideoDownloadManagerFactory(clientProvider, fileUtilProvider);
  }

  public static VideoDownloadManager provideVideoDownloadManager(ClientProgressWrapper client,
      FileUtil fileUtil) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(MediaModule.Companion.provideVideoDownloadManager(client, fileUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
