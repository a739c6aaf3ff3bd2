/*
 * Builds GetConversationsUseCase objects for the injection graph. The static create and
 * newInstance methods form two entry points: one stores a repository provider for later get()
 * calls, and the other takes a ready repository and calls the constructor straight away.
 */
package com.nordetia.android.conversation.domain;

import com.nordetia.android.conversation.data.ConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetConversationsUseCase with the repository; nothing is cached, and each get() pulls the
 * repository again.
 */
public final class GetConversationsUseCase_Factory implements Factory<GetConversationsUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public GetConversationsUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public GetConversationsUseCase get() {
    // A provider that returns a new repository on each call gives each use case its own
    // repository.
    return newInstance(conversationRepositoryProvider.get());
  }

  public static GetConversationsUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new GetConversationsUseCase_Factory(conversationRepositoryProvider);
  }

  public static GetConversationsUseCase newInstance(ConversationRepository conversationRepository) {
    return new GetConversationsUseCase(conversationRepository);
  }
}
