/*
 * Builds SuggestionRepository objects from seven providers: two schedulers, the global data
 * repository, a disposable manager and three network commands. The constructor only stores the
 * providers. get() reads one value from each and hands them to newInstance, which calls the
 * SuggestionRepository constructor in the same order. create is a static way to build the factory
 * from the same providers.
 */
package com.nordetia.android.legacy.compose.repository;

import com.nordetia.android.legacy.compose.repository.network.FacebookPageApiCommand;
import com.nordetia.android.legacy.compose.repository.network.LinkedInApiCommand;
import com.nordetia.android.legacy.compose.repository.network.SearchPeopleApiCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SuggestionRepository_Factory implements Factory<SuggestionRepository> {
  /**
   * Both scheduler providers have the same type, Scheduler, so only their position tells them
   * apart. Swapping them in the constructor or in create would still compile but would hand the
   * main-thread scheduler where the IO one is expected.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<SearchPeopleApiCommand> xCommandProvider;

  private final Provider<FacebookPageApiCommand> facebookPageCommandProvider;

  private final Provider<LinkedInApiCommand> linkedInCommandProvider;

  public SuggestionRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<SearchPeopleApiCommand> xCommandProvider,
      Provider<FacebookPageApiCommand> facebookPageCommandProvider,
      Provider<LinkedInApiCommand> linkedInCommandProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.xCommandProvider = xCommandProvider;
    this.facebookPageCommandProvider = facebookPageCommandProvider;
    this.linkedInCommandProvider = linkedInCommandProvider;
  }

  @Override
  public SuggestionRepository get() {
    // Every provider is queried on every call, left to right, so each get() makes a new
    // SuggestionRepository. The argument order here must match the constructor's parameter order
    // exactly, because the type checker would not catch the two Scheduler values being swapped.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), dataRepositoryProvider.get(), disposableManagerProvider.get(), xCommandProvider.get(), facebookPageCommandProvider.get(), linkedInCommandProvider.get());
  }

  public static SuggestionRepository_Factory create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<SearchPeopleApiCommand> xCommandProvider,
      Provider<FacebookPageApiCommand> facebookPageCommandProvider,
      Provider<LinkedInApiCommand> linkedInCommandProvider) {
    return new SuggestionRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, dataRepositoryProvider, disposableManagerProvider, xCommandProvider, facebookPageCommandProvider, linkedInCommandProvider);
  }

  /**
   * Lets callers that already hold all seven values skip the providers. No argument is checked
   * here, so a null goes straight to the SuggestionRepository constructor.
   */
  public static SuggestionRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, GlobalDataRepository dataRepository,
      SproutDisposableManager disposableManager, SearchPeopleApiCommand xCommand,
      FacebookPageApiCommand facebookPageCommand, LinkedInApiCommand linkedInCommand) {
    return new SuggestionRepository(ioScheduler, mainThreadScheduler, dataRepository, disposableManager, xCommand, facebookPageCommand, linkedInCommand);
  }
}
