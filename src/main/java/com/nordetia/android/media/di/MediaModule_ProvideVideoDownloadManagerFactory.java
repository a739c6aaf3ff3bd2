/*
 * Wires a VideoDownloadManager: get() resolves a ClientProgressWrapper and a FileUtil from their
 * providers and passes both to the static MediaModule.provideVideoDownloadManager, which must not
 * return null.
 */
package com.nordetia.android.media.di;

import com.nordetia.android.media.ClientProgressWrapper;
import com.nordetia.android.media.VideoDownloadManager;
import com.nordetia.android.util.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideVideoDownloadManagerFactory implements Factory<VideoDownloadManager> {
  /**
   * The client dependency is a ClientProgressWrapper, not the OkHttpClient used by the image
   * download binding.
   */
  private final Provider<ClientProgressWrapper> clientProvider;

  private final Provider<FileUtil> fileUtilProvider;

  public MediaModule_ProvideVideoDownloadManagerFactory(
      Provider<ClientProgressWrapper> clientProvider, Provider<FileUtil> fileUtilProvider) {
    this.clientProvider = clientProvider;
    this.fileUtilProvider = fileUtilProvider;
  }

  @Override
  public VideoDownloadManager get() {
    // clientProvider.get() runs before fileUtilProvider.get() by Java's left-to-right argument
    // order, and both run again on every call.
    return provideVideoDownloadManager(clientProvider.get(), fileUtilProvider.get());
  }

  public static MediaModule_ProvideVideoDownloadManagerFactory create(
      Provider<ClientProgressWrapper> clientProvider, Provider<FileUtil> fileUtilProvider) {
    return new MediaModule_ProvideVideoDownloadManagerFactory(clientProvider, fileUtilProvider);
  }

  public static VideoDownloadManager provideVideoDownloadManager(ClientProgressWrapper client,
      FileUtil fileUtil) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(MediaModule.provideVideoDownloadManager(client, fileUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
