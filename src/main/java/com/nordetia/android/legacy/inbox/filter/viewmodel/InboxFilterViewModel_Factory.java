/*
 * Assembles InboxFilterViewModel from four dependencies for Dagger. The constructor only stores
 * providers for the config repository, the FunHouseUseCase, the tags repository and the coroutine
 * dispatchers, and resolves nothing. get() asks each provider once per call and passes the results
 * to newInstance, which calls the view model constructor directly. Callers that already hold
 * concrete instances can call newInstance and skip the providers.
 */
package com.nordetia.android.legacy.inbox.filter.viewmodel;

import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxFilterViewModel_Factory implements Factory<InboxFilterViewModel> {
  private final Provider<InboxConfigRepository> repositoryProvider;

  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public InboxFilterViewModel_Factory(Provider<InboxConfigRepository> repositoryProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public InboxFilterViewModel get() {
    // The providers are resolved left to right in constructor-argument order. A provider that
    // throws stops construction before the view model exists.
    return newInstance(repositoryProvider.get(), funHouseUseCaseProvider.get(), tagsRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static InboxFilterViewModel_Factory create(
      Provider<InboxConfigRepository> repositoryProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new InboxFilterViewModel_Factory(repositoryProvider, funHouseUseCaseProvider, tagsRepositoryProvider, dispatchersProvider);
  }

  /**
   * The argument order must match the InboxFilterViewModel constructor, because the values are
   * forwarded by position.
   */
  public static InboxFilterViewModel newInstance(InboxConfigRepository repository,
      FunHouseUseCase funHouseUseCase, TagsRepository tagsRepository,
      CoroutineDispatchers dispatchers) {
    return new InboxFilterViewModel(repository, funHouseUseCase, tagsRepository, dispatchers);
  }
}
