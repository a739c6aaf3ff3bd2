/*
 * Builds SentMessageListViewModel instances for Dagger from three Providers: one for the list use
 * case, one for the list state mapper and one for the config use case. create stores the providers
 * in a new factory. get pulls one value from each and hands them to newInstance, which calls the
 * constructor with them in the same order.
 */
package com.nordetia.android.legacy.publishing.sent.ui;

import com.nordetia.android.legacy.publishing.sent.domain.SentConfigUseCase;
import com.nordetia.android.legacy.publishing.sent.domain.SentListStateMapper;
import com.nordetia.android.legacy.publishing.sent.domain.SentMessageListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentMessageListViewModel_Factory implements Factory<SentMessageListViewModel> {
  private final Provider<SentMessageListUseCase> sentMessageListUseCaseProvider;

  private final Provider<SentListStateMapper> uiStateMapperProvider;

  private final Provider<SentConfigUseCase> sentConfigUseCaseProvider;

  public SentMessageListViewModel_Factory(
      Provider<SentMessageListUseCase> sentMessageListUseCaseProvider,
      Provider<SentListStateMapper> uiStateMapperProvider,
      Provider<SentConfigUseCase> sentConfigUseCaseProvider) {
    this.sentMessageListUseCaseProvider = sentMessageListUseCaseProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
    this.sentConfigUseCaseProvider = sentConfigUseCaseProvider;
  }

  @Override
  public SentMessageListViewModel get() {
    // Each provider is asked once per get, from left to right. If one of them throws, no view
    // model is built and the providers after it are not queried.
    return newInstance(sentMessageListUseCaseProvider.get(), uiStateMapperProvider.get(), sentConfigUseCaseProvider.get());
  }

  public static SentMessageListViewModel_Factory create(
      Provider<SentMessageListUseCase> sentMessageListUseCaseProvider,
      Provider<SentListStateMapper> uiStateMapperProvider,
      Provider<SentConfigUseCase> sentConfigUseCaseProvider) {
    return new SentMessageListViewModel_Factory(sentMessageListUseCaseProvider, uiStateMapperProvider, sentConfigUseCaseProvider);
  }

  /**
   * Takes ready-made values instead of providers, so no provider lookup happens on this path.
   */
  public static SentMessageListViewModel newInstance(
      SentMessageListUseCase sentMessageListUseCase, SentListStateMapper uiStateMapper,
      SentConfigUseCase sentConfigUseCase) {
    return new SentMessageListViewModel(sentMessageListUseCase, uiStateMapper, sentConfigUseCase);
  }
}
