/*
 * Builds a MediaPickerRepositoryImpl from two providers, one for the data source factory and one
 * for the paging configuration. Each get call takes a value from both providers and passes them to
 * newInstance, whose argument order matches the repository constructor.
 */
package com.nordetia.mediapicker.repository;

import androidx.paging.PagedList;

import com.nordetia.mediapicker.repository.paging.MediaPickerDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPickerRepositoryImpl_Factory implements Factory<MediaPickerRepositoryImpl> {
  private final Provider<MediaPickerDataSourceFactory> sourceFactoryProvider;

  private final Provider<PagedList.Config> configProvider;

  public MediaPickerRepositoryImpl_Factory(
      Provider<MediaPickerDataSourceFactory> sourceFactoryProvider,
      Provider<PagedList.Config> configProvider) {
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MediaPickerRepositoryImpl get() {
    // Both providers are queried on every call, so whether repeated gets share a data source
    // factory or config depends on how those providers are scoped.
    return newInstance(sourceFactoryProvider.get(), configProvider.get());
  }

  public static MediaPickerRepositoryImpl_Factory create(
      Provider<MediaPickerDataSourceFactory> sourceFactoryProvider,
      Provider<PagedList.Config> configProvider) {
    return new MediaPickerRepositoryImpl_Factory(sourceFactoryProvider, configProvider);
  }

  public static MediaPickerRepositoryImpl newInstance(MediaPickerDataSourceFactory sourceFactory,
      PagedList.Config config) {
    return new MediaPickerRepositoryImpl(sourceFactory, config);
  }
}
