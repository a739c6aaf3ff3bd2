/*
 * Builds StoryViewStateMapper objects by pulling a MediaMapper from the injected provider on each
 * get call and handing it to the constructor.
 */
package com.nordetia.android.legacy.publishing.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryViewStateMapper_Factory implements Factory<StoryViewStateMapper> {
  private final Provider<MediaMapper> mediaMapperProvider;

  public StoryViewStateMapper_Factory(Provider<MediaMapper> mediaMapperProvider) {
    this.mediaMapperProvider = mediaMapperProvider;
  }

  @Override
  public StoryViewStateMapper get() {
    // The provider is asked again on every call, so whether mappers share one MediaMapper depends
    // on how that provider is scoped.
    return newInstance(mediaMapperProvider.get());
  }

  public static StoryViewStateMapper_Factory create(Provider<MediaMapper> mediaMapperProvider) {
    return new StoryViewStateMapper_Factory(mediaMapperProvider);
  }

  public static StoryViewStateMapper newInstance(MediaMapper mediaMapper) {
    return new StoryViewStateMapper(mediaMapper);
  }
}
