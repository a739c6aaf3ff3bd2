/*
 * Produces SuggestionRepository objects for Dagger from seven providers: two RxJava schedulers, a
 * GlobalDataRepository, a SproutDisposableManager, and three network commands for people search,
 * Facebook pages and LinkedIn. create only stores the providers. Nothing is resolved until get
 * pulls one value from each provider and hands them to newInstance in constructor order.
 * newInstance can also be called directly when the dependencies are already available.
 */
package com.nordetia.android.compose.suggestion.repository;

import com.nordetia.android.compose.suggestion.repository.network.FacebookPageApiCommand;
import com.nordetia.android.compose.suggestion.repository.network.LinkedInApiCommand;
import com.nordetia.android.compose.suggestion.repository.network.SearchPeopleApiCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SuggestionRepository_Factory implements Factory<SuggestionRepository> {
  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only their position tells the
   * I/O scheduler from the main-thread one. Swapping the two arguments would still compile but
   * would give the repository the wrong scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * This provider is typed SearchPeopleApiCommand, and its value is passed as the repository's
   * twitterCommand argument.
   */
  private final Provider<SearchPeopleApiCommand> twitterCommandProvider;

  private final Provider<FacebookPageApiCommand> facebookPageCommandProvider;

  private final Provider<LinkedInApiCommand> linkedInCommandProvider;

  public SuggestionRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<SearchPeopleApiCommand> twitterCommandProvider,
      Provider<FacebookPageApiCommand> facebookPageCommandProvider,
      Provider<LinkedInApiCommand> linkedInCommandProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.twitterCommandProvider = twitterCommandProvider;
    this.facebookPageCommandProvider = facebookPageCommandProvider;
    this.linkedInCommandProvider = linkedInCommandProvider;
  }

  @Override
  public SuggestionRepository get() {
    // Every provider is read on each get call, in the same order as the repository constructor's
    // parameters. If any provider throws, construction stops.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), dataRepositoryProvider.get(), disposableManagerProvider.get(), twitterCommandProvider.get(), facebookPageCommandProvider.get(), linkedInCommandProvider.get());
  }

  public static SuggestionRepository_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<SearchPeopleApiCommand> twitterCommandProvider,
      Provider<FacebookPageApiCommand> facebookPageCommandProvider,
      Provider<LinkedInApiCommand> linkedInCommandProvider) {
    return new SuggestionRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, dataRepositoryProvider, disposableManagerProvider, twitterCommandProvider, facebookPageCommandProvider, linkedInCommandProvider);
  }

  /**
   * The call takes seven positional arguments, two of them of the same Scheduler type. Keep their
   * order matched to the SuggestionRepository constructor.
   */
  public static SuggestionRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler,
      GlobalDataRepository dataRepository, SproutDisposableManager disposableManager,
      SearchPeopleApiCommand twitterCommand, FacebookPageApiCommand facebookPageCommand,
      LinkedInApiCommand linkedInCommand) {
    return new SuggestionRepository(ioScheduler, mainThreadScheduler, dataRepository, disposableManager, twitterCommand, facebookPageCommand, linkedInCommand);
  }
}
