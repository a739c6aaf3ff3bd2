/*
 * Supplies MessageHistoryApiResponseMapper instances that are built from three other mappers: a
 * publishing-message response mapper, a story view-state mapper and a media mapper. The factory
 * keeps only those three providers. get() resolves them in that order and passes them to
 * newInstance, which calls the mapper constructor. create() builds a factory from the providers.
 * Because newInstance always calls the constructor, every get() yields a new mapper even when the
 * providers return shared objects.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain;

import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper;
import com.nordetia.android.legacy.publishing.data.mapper.StoryViewStateMapper;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageHistoryApiResponseMapper_Factory implements Factory<MessageHistoryApiResponseMapper> {
  /**
   * Holds a mapper from another package, which this mapper is constructed with.
   */
  private final Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider;

  private final Provider<StoryViewStateMapper> storyViewStateMapperProvider;

  private final Provider<MediaMapper> mediaMapperProvider;

  public MessageHistoryApiResponseMapper_Factory(
      Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider,
      Provider<StoryViewStateMapper> storyViewStateMapperProvider,
      Provider<MediaMapper> mediaMapperProvider) {
    this.publishingMessageApiResponseMapperProvider = publishingMessageApiResponseMapperProvider;
    this.storyViewStateMapperProvider = storyViewStateMapperProvider;
    this.mediaMapperProvider = mediaMapperProvider;
  }

  @Override
  public MessageHistoryApiResponseMapper get() {
    // Each of the three providers is queried once per call. A failure in an earlier provider stops
    // the later ones from being queried.
    return newInstance(publishingMessageApiResponseMapperProvider.get(), storyViewStateMapperProvider.get(), mediaMapperProvider.get());
  }

  public static MessageHistoryApiResponseMapper_Factory create(
      Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider,
      Provider<StoryViewStateMapper> storyViewStateMapperProvider,
      Provider<MediaMapper> mediaMapperProvider) {
    return new MessageHistoryApiResponseMapper_Factory(publishingMessageApiResponseMapperProvider, storyViewStateMapperProvider, mediaMapperProvider);
  }

  /**
   * Takes ready-made mappers and does no provider lookup, so the caller decides whether they are
   * shared or fresh.
   */
  public static MessageHistoryApiResponseMapper newInstance(
      PublishingMessageApiResponseMapper publishingMessageApiResponseMapper,
      StoryViewStateMapper storyViewStateMapper, MediaMapper mediaMapper) {
    return new MessageHistoryApiResponseMapper(publishingMessageApiResponseMapper, storyViewStateMapper, mediaMapper);
  }
}
