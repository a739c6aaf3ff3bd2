/*
 * Builds ViewModelFactory instances for Dagger's dependency graph. The constructor stores three
 * providers, and each get() call pulls a repository, a content resolver and a media utility from
 * them and hands all three to newInstance. create wraps providers supplied by the caller, while
 * newInstance builds straight from values that are already resolved.
 */
package com.nordetia.mediapicker.viewmodel;

import android.content.ContentResolver;

import com.nordetia.mediapicker.repository.MediaPickerRepository;
import com.nordetia.mediapicker.util.MediaUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<MediaPickerRepository> repositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  public ViewModelFactory_Factory(Provider<MediaPickerRepository> repositoryProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The providers are queried again on every call, so each get() builds a new ViewModelFactory;
    // whether the dependencies are shared depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), contentResolverProvider.get(), mediaUtilsProvider.get());
  }

  public static ViewModelFactory_Factory create(Provider<MediaPickerRepository> repositoryProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    return new ViewModelFactory_Factory(repositoryProvider, contentResolverProvider, mediaUtilsProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers entirely.
   */
  public static ViewModelFactory newInstance(MediaPickerRepository repository,
      ContentResolver contentResolver, MediaUtils mediaUtils) {
    return new ViewModelFactory(repository, contentResolver, mediaUtils);
  }
}
