/*
 * Builds ConversationListViewModel instances for Dagger. The two stored providers supply a
 * GetConversationsUseCase and a SavedStateHandle, and get() pulls one of each and passes them
 * through newInstance to the constructor. create() and the constructor only store the providers,
 * so no dependency is resolved until get() runs.
 */
package com.nordetia.android.conversation.ui.list;

import androidx.lifecycle.SavedStateHandle;

import com.nordetia.android.conversation.domain.GetConversationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConversationListViewModel_Factory implements Factory<ConversationListViewModel> {
  private final Provider<GetConversationsUseCase> getConversationsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  public ConversationListViewModel_Factory(
      Provider<GetConversationsUseCase> getConversationsUseCaseProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    this.getConversationsUseCaseProvider = getConversationsUseCaseProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public ConversationListViewModel get() {
    // Each call asks both providers again and builds a new view model. Nothing here caches the
    // result, so any reuse depends on the providers or the caller.
    return newInstance(getConversationsUseCaseProvider.get(), savedStateProvider.get());
  }

  public static ConversationListViewModel_Factory create(
      Provider<GetConversationsUseCase> getConversationsUseCaseProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    return new ConversationListViewModel_Factory(getConversationsUseCaseProvider, savedStateProvider);
  }

  public static ConversationListViewModel newInstance(
      GetConversationsUseCase getConversationsUseCase, SavedStateHandle savedState) {
    return new ConversationListViewModel(getConversationsUseCase, savedState);
  }
}
