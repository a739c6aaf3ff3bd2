/*
 * Creates MediaPickerViewModel from a MediaPickerRepository, a ContentResolver and MediaUtils,
 * each taken from its provider when get runs. The repository is requested by its interface type,
 * so whichever implementation is bound to MediaPickerRepository is the one injected.
 */
package com.nordetia.mediapicker.viewmodel;

import android.content.ContentResolver;

import com.nordetia.mediapicker.repository.MediaPickerRepository;
import com.nordetia.mediapicker.util.MediaUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPickerViewModel_Factory implements Factory<MediaPickerViewModel> {
  private final Provider<MediaPickerRepository> repositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  public MediaPickerViewModel_Factory(Provider<MediaPickerRepository> repositoryProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  @Override
  public MediaPickerViewModel get() {
    // newInstance calls the constructor every time, so each get returns a distinct view model
    // object.
    return newInstance(repositoryProvider.get(), contentResolverProvider.get(), mediaUtilsProvider.get());
  }

  public static MediaPickerViewModel_Factory create(Provider<MediaPickerRepository> repositoryProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    return new MediaPickerViewModel_Factory(repositoryProvider, contentResolverProvider, mediaUtilsProvider);
  }

  /**
   * Usable without providers when all three dependencies are already in hand. The argument order
   * follows the view model constructor.
   */
  public static MediaPickerViewModel newInstance(MediaPickerRepository repository,
      ContentResolver contentResolver, MediaUtils mediaUtils) {
    return new MediaPickerViewModel(repository, contentResolver, mediaUtils);
  }
}
