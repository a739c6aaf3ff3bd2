/*
 * Builds GetConversationUseCase objects for the injection graph. create wraps a repository
 * provider in a factory. get asks that provider for a repository and hands it to newInstance,
 * which calls the constructor. Code that already holds a repository can call newInstance directly
 * and skip the provider.
 */
package com.nordetia.android.conversation.domain;

import com.nordetia.android.conversation.data.ConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetConversationUseCase with the repository; nothing is cached, and each get() pulls the
 * repository again.
 */
public final class GetConversationUseCase_Factory implements Factory<GetConversationUseCase> {
  /**
   * Set once by the constructor and read only in get().
   */
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public GetConversationUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public GetConversationUseCase get() {
    return newInstance(conversationRepositoryProvider.get());
  }

  public static GetConversationUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new GetConversationUseCase_Factory(conversationRepositoryProvider);
  }

  public static GetConversationUseCase newInstance(ConversationRepository conversationRepository) {
    return new GetConversationUseCase(conversationRepository);
  }
}
