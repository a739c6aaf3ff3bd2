/*
 * Supplies MediaPickerDataSourceFactory objects by reading a ContentResolver from its provider and
 * passing it to the constructor through newInstance. The public constructor and create are two
 * equivalent ways to obtain this factory.
 */
package com.nordetia.mediapicker.repository.paging;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPickerDataSourceFactory_Factory implements Factory<MediaPickerDataSourceFactory> {
  private final Provider<ContentResolver> contentResolverProvider;

  public MediaPickerDataSourceFactory_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public MediaPickerDataSourceFactory get() {
    // The resolver is fetched from the provider on each call rather than held in this factory.
    return newInstance(contentResolverProvider.get());
  }

  public static MediaPickerDataSourceFactory_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new MediaPickerDataSourceFactory_Factory(contentResolverProvider);
  }

  public static MediaPickerDataSourceFactory newInstance(ContentResolver contentResolver) {
    return new MediaPickerDataSourceFactory(contentResolver);
  }
}
