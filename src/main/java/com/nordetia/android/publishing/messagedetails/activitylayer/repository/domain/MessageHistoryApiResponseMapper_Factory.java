/*
 * Supplies MessageHistoryApiResponseMapper objects to Dagger by wrapping a single
 * PublishingMessageApiResponseMapper provider. get resolves it and newInstance passes the result
 * to the mapper's constructor. Both MessageHistoryCommand and MessageEventRepository in this
 * document take a MessageHistoryApiResponseMapper as a constructor argument.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain;

import com.nordetia.android.publishing.repository.domain.PublishingMessageApiResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageHistoryApiResponseMapper_Factory implements Factory<MessageHistoryApiResponseMapper> {
  private final Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider;

  public MessageHistoryApiResponseMapper_Factory(Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider) {
    this.publishingMessageApiResponseMapperProvider = publishingMessageApiResponseMapperProvider;
  }

  /**
   * Returns a new mapper on every call, each wrapping whatever instance the provider returns at
   * that moment.
   */
  @Override
  public MessageHistoryApiResponseMapper get() {
    return newInstance(publishingMessageApiResponseMapperProvider.get());
  }

  public static MessageHistoryApiResponseMapper_Factory create(
      Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider) {
    return new MessageHistoryApiResponseMapper_Factory(publishingMessageApiResponseMapperProvider);
  }

  public static MessageHistoryApiResponseMapper newInstance(
      PublishingMessageApiResponseMapper publishingMessageApiResponseMapper) {
    return new MessageHistoryApiResponseMapper(publishingMessageApiResponseMapper);
  }
}
