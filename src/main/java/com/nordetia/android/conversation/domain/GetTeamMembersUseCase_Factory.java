/*
 * Creates GetTeamMembersUseCase objects for Dagger: get asks the stored ConversationRepository
 * provider for a repository and passes it to the use case constructor through newInstance.
 */
package com.nordetia.android.conversation.domain;

import com.nordetia.android.conversation.data.ConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTeamMembersUseCase_Factory implements Factory<GetTeamMembersUseCase> {
  /**
   * Not resolved in the constructor; each get call queries it once.
   */
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public GetTeamMembersUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public GetTeamMembersUseCase get() {
    return newInstance(conversationRepositoryProvider.get());
  }

  public static GetTeamMembersUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new GetTeamMembersUseCase_Factory(conversationRepositoryProvider);
  }

  /**
   * Direct construction path for a repository that is already resolved, bypassing providers.
   */
  public static GetTeamMembersUseCase newInstance(ConversationRepository conversationRepository) {
    return new GetTeamMembersUseCase(conversationRepository);
  }
}
