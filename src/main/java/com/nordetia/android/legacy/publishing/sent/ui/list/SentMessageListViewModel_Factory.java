/*
 * Builds SentMessageListViewModel instances from three providers: the list use case, the state
 * mapper and the config use case. Construction and create only keep the providers. Each get call
 * fetches all three and passes them to newInstance, which calls the view model constructor, so
 * each call produces a separate view model.
 */
package com.nordetia.android.legacy.publishing.sent.ui.list;

import com.nordetia.android.legacy.publishing.sent.domain.SentConfigUseCase;
import com.nordetia.android.legacy.publishing.sent.domain.SentListStateMapper;
import com.nordetia.android.legacy.publishing.sent.domain.SentMessageListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentMessageListViewModel_Factory implements Factory<SentMessageListViewModel> {
  private final Provider<SentMessageListUseCase> sentMessageListUseCaseProvider;

  /**
   * Supplies the SentListStateMapper that newInstance passes under the name uiStateMapper.
   */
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
    // The provider order here must match newInstance and the view model constructor: list use
    // case, mapper, config use case. Swapping any two of them breaks compilation only when their
    // types differ.
    return newInstance(sentMessageListUseCaseProvider.get(), uiStateMapperProvider.get(), sentConfigUseCaseProvider.get());
  }

  public static SentMessageListViewModel_Factory create(
      Provider<SentMessageListUseCase> sentMessageListUseCaseProvider,
      Provider<SentListStateMapper> uiStateMapperProvider,
      Provider<SentConfigUseCase> sentConfigUseCaseProvider) {
    // Returns a new factory on every call, unlike singleton factories that take no arguments.
    return new SentMessageListViewModel_Factory(sentMessageListUseCaseProvider, uiStateMapperProvider, sentConfigUseCaseProvider);
  }

  public static SentMessageListViewModel newInstance(SentMessageListUseCase sentMessageListUseCase,
      SentListStateMapper uiStateMapper, SentConfigUseCase sentConfigUseCase) {
    return new SentMessageListViewModel(sentMessageListUseCase, uiStateMapper, sentConfigUseCase);
  }
}
