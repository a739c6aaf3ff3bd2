/*
 * Creates GetTeamsUseCase objects by fetching a ConversationRepository from the stored provider on
 * each get and handing it to newInstance, which calls the use case constructor.
 */
package com.nordetia.android.conversation.domain;

import com.nordetia.android.conversation.data.ConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTeamsUseCase_Factory implements Factory<GetTeamsUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  /**
   * Only stores the provider; no repository is requested until get runs.
   */
  public GetTeamsUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public GetTeamsUseCase get() {
    return newInstance(conversationRepositoryProvider.get());
  }

  /**
   * Static factory method that returns a new factory wrapping the given provider.
   */
  public static GetTeamsUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new GetTeamsUseCase_Factory(conversationRepositoryProvider);
  }

  public static GetTeamsUseCase newInstance(ConversationRepository conversationRepository) {
    return new GetTeamsUseCase(conversationRepository);
  }
}
