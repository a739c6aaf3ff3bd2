/*
 * Dagger factory for KeywordRollupViewModel. The constructor or create stores ten providers: the
 * keyword rollup repository, shared preferences, global data, a SingleLiveEvent of
 * InlineActionEvent and its UI handler, inbox configuration, the disposable manager,
 * FunHouseUseCase, the tags repository and coroutine dispatchers. Each get() resolves them left to
 * right and hands the values to newInstance, which calls the view-model constructor, so every call
 * returns a new KeywordRollupViewModel.
 */
package com.nordetia.android.legacy.keywordrollup;

import android.content.SharedPreferences;

import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.legacy.action.InlineActionEvent;
import com.nordetia.android.legacy.action.InlineActionEventUIHandler;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository;
import com.nordetia.android.legacy.inbox.repository.EngagementRepository;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeywordRollupViewModel_Factory implements Factory<KeywordRollupViewModel> {
  /**
   * The declared type is the nested EngagementRepository.KeywordRollupRepository, so the view
   * model receives whatever is bound to that type, not a specific implementation class named here.
   */
  private final Provider<EngagementRepository.KeywordRollupRepository> keywordRepositoryProvider;

  /**
   * Which SharedPreferences file this supplies is decided by the binding, not by this class.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * The view model gets the same SingleLiveEvent instance as others only if its provider returns
   * one. This factory asks for it again on every get().
   */
  private final Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider;

  private final Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider;

  private final Provider<InboxConfigRepository> configRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  /**
   * This is the last constructor argument, and its position must match parameter ten of
   * newInstance and of the view-model constructor.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public KeywordRollupViewModel_Factory(
      Provider<EngagementRepository.KeywordRollupRepository> keywordRepositoryProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<InboxConfigRepository> configRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.keywordRepositoryProvider = keywordRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.inboxIAEventsProvider = inboxIAEventsProvider;
    this.inlineActionEventUIHandlerProvider = inlineActionEventUIHandlerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public KeywordRollupViewModel get() {
    // Each provider is called once per invocation, in declaration order. An exception from any
    // provider propagates, and no view model is built.
    return newInstance(keywordRepositoryProvider.get(), prefsProvider.get(), globalDataRepositoryProvider.get(), inboxIAEventsProvider.get(), inlineActionEventUIHandlerProvider.get(), configRepositoryProvider.get(), disposableManagerProvider.get(), funHouseUseCaseProvider.get(), tagsRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static KeywordRollupViewModel_Factory create(
      Provider<EngagementRepository.KeywordRollupRepository> keywordRepositoryProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<InboxConfigRepository> configRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Returns the factory, not a view model; nothing is resolved until get() is called.
    return new KeywordRollupViewModel_Factory(keywordRepositoryProvider, prefsProvider, globalDataRepositoryProvider, inboxIAEventsProvider, inlineActionEventUIHandlerProvider, configRepositoryProvider, disposableManagerProvider, funHouseUseCaseProvider, tagsRepositoryProvider, dispatchersProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without using providers. Argument
   * order follows the view-model constructor.
   */
  public static KeywordRollupViewModel newInstance(
      EngagementRepository.KeywordRollupRepository keywordRepository, SharedPreferences prefs,
      GlobalDataRepository globalDataRepository,
      SingleLiveEvent<InlineActionEvent> inboxIAEvents,
      InlineActionEventUIHandler inlineActionEventUIHandler,
      InboxConfigRepository configRepository, SproutDisposableManager disposableManager,
      FunHouseUseCase funHouseUseCase, TagsRepository tagsRepository,
      CoroutineDispatchers dispatchers) {
    return new KeywordRollupViewModel(keywordRepository, prefs, globalDataRepository, inboxIAEvents, inlineActionEventUIHandler, configRepository, disposableManager, funHouseUseCase, tagsRepository, dispatchers);
  }
}
