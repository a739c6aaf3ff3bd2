package com.nordetia.android.media;

import com.nordetia.android.util.FileUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a VideoDownloadManager from a ClientProgressWrapper and a FileUtil.
 * get asks both providers on each call and forwards the values to newInstance, which calls the
 * constructor, so every get returns a separate manager.
 */
public final class VideoDownloadManager_Factory implements Factory<VideoDownloadManager> {
  private final Provider<ClientProgressWrapper> clientProgressWrapperProvider;

  private final Provider<FileUtil> fileUtilProvider;

  public VideoDownloadManager_Factory(
      Provider<ClientProgressWrapper> clientProgressWrapperProvider,
      Provider<FileUtil> fileUtilProvider) {
    this.clientProgressWrapperProvider = clientProgressWrapperProvider;
    this.fileUtilProvider = fileUtilProvider;
  }

  @Override
  public VideoDownloadManager get() {
    return newInstance(clientProgressWrapperProvider.get(), fileUtilProvider.get());
  }

  public static VideoDownloadManager_Factory create(
      Provider<ClientProgressWrapper> clientProgressWrapperProvider,
      Provider<FileUtil> fileUtilProvider) {
    return new VideoDownloadManager_Factory(clientProgressWrapperProvider, fileUtilProvider);
  }

  public static VideoDownloadManager newInstance(ClientProgressWrapper clientProgressWrapper,
      FileUtil fileUtil) {
    return new VideoDownloadManager(clientProgressWrapper, fileUtil);
  }
}
