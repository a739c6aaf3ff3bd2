/*
 * Supplies TaggingNetworkDataSource objects to Dagger by wrapping a single TaggingService
 * provider. get() resolves the service only at call time and passes it to newInstance, which
 * constructs a new data source on every call.
 */
package com.nordetia.android.tagging.data.source.network;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaggingNetworkDataSource_Factory implements Factory<TaggingNetworkDataSource> {
  // Not called until get() runs.
  private final Provider<TaggingService> taggingServiceProvider;

  public TaggingNetworkDataSource_Factory(Provider<TaggingService> taggingServiceProvider) {
    this.taggingServiceProvider = taggingServiceProvider;
  }

  @Override
  public TaggingNetworkDataSource get() {
    return newInstance(taggingServiceProvider.get());
  }

  public static TaggingNetworkDataSource_Factory create(
      Provider<TaggingService> taggingServiceProvider) {
    return new TaggingNetworkDataSource_Factory(taggingServiceProvider);
  }

  public static TaggingNetworkDataSource newInstance(TaggingService taggingService) {
    return new TaggingNetworkDataSource(taggingService);
  }
}
