/*
 * Creates PostCommentUseCase objects: get resolves a ConversationRepository through the stored
 * provider and passes it to newInstance, which constructs the use case.
 */
package com.nordetia.android.conversation.domain;

import com.nordetia.android.conversation.data.ConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentUseCase_Factory implements Factory<PostCommentUseCase> {
  /**
   * Queried once per get call, so whether use cases share a repository depends on how that
   * provider is bound.
   */
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public PostCommentUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public PostCommentUseCase get() {
    return newInstance(conversationRepositoryProvider.get());
  }

  public static PostCommentUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new PostCommentUseCase_Factory(conversationRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from a repository without going through a provider.
   */
  public static PostCommentUseCase newInstance(ConversationRepository conversationRepository) {
    return new PostCommentUseCase(conversationRepository);
  }
}
