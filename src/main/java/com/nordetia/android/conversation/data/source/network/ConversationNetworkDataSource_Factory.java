/*
 * Builds ConversationNetworkDataSource objects for Dagger by asking a ConversationService provider
 * for a service and passing it to the data source constructor.
 */
package com.nordetia.android.conversation.data.source.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationNetworkDataSource_Factory implements Factory<ConversationNetworkDataSource> {
  /**
   * Queried once per get call and never at construction, so the service is resolved lazily.
   */
  private final Provider<ConversationService> conversationServiceProvider;

  public ConversationNetworkDataSource_Factory(
      Provider<ConversationService> conversationServiceProvider) {
    this.conversationServiceProvider = conversationServiceProvider;
  }

  @Override
  public ConversationNetworkDataSource get() {
    return newInstance(conversationServiceProvider.get());
  }

  public static ConversationNetworkDataSource_Factory create(
      Provider<ConversationService> conversationServiceProvider) {
    return new ConversationNetworkDataSource_Factory(conversationServiceProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold a service.
   */
  public static ConversationNetworkDataSource newInstance(ConversationService conversationService) {
    return new ConversationNetworkDataSource(conversationService);
  }
}
