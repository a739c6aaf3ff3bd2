/*
 * Assembles a CalendarRepository from twelve dependencies: an I/O and a main-thread Scheduler,
 * coroutine dispatchers, the global data, user and group repositories, a disposable manager, the
 * calendar message, media preview and article commands, a CalendarDataSourceFactory and a
 * PagedList.Config. The constructor and create() only keep the providers. get() reads every
 * provider once per call and passes the values through newInstance to the CalendarRepository
 * constructor. As a result, each call yields a new repository built from whatever the providers
 * return at that time.
 */
package com.nordetia.android.publishing.calendar.content.message.repository;

import androidx.paging.PagedList;

import com.nordetia.android.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.data.repository.user.UserRepository;
import com.nordetia.android.findcontent.common.repository.api.ArticlesCommand;
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarMessageApiCommand;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CalendarRepository_Factory implements Factory<CalendarRepository> {
  /**
   * ioSchedulerProvider and mainThreadSchedulerProvider have the same type, Scheduler, so only
   * their position tells them apart. Swapping the first two arguments in any constructor,
   * create(), get() or newInstance still compiles, but hands each scheduler to the other's
   * parameter.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * The coroutine dispatchers are passed alongside the two RxJava schedulers, so the built
   * repository receives both kinds of threading objects.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<CalendarMessageApiCommand> calendarMessageApiCommandProvider;

  private final Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider;

  /**
   * This provider supplies the data source factory object itself, and the repository gets the
   * instance that it returns during that get() call.
   */
  private final Provider<CalendarDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<ArticlesCommand> articlesCommandProvider;

  /**
   * The paging configuration arrives as a ready PagedList.Config value. Its page size and prefetch
   * settings are therefore decided wherever it is bound, not in this class.
   */
  private final Provider<PagedList.Config> pagedListConfigProvider;

  public CalendarRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<CalendarMessageApiCommand> calendarMessageApiCommandProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<CalendarDataSourceFactory> dataSourceFactoryProvider,
      Provider<ArticlesCommand> articlesCommandProvider,
      Provider<PagedList.Config> pagedListConfigProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.calendarMessageApiCommandProvider = calendarMessageApiCommandProvider;
    this.s3MediaPreviewCommandProvider = s3MediaPreviewCommandProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.articlesCommandProvider = articlesCommandProvider;
    this.pagedListConfigProvider = pagedListConfigProvider;
  }

  @Override
  public CalendarRepository get() {
    // Providers are read from left to right in constructor order. get() never memoizes, so any
    // single-instance behaviour for CalendarRepository has to come from code that wraps this
    // factory.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), dispatchersProvider.get(), dataRepositoryProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get(), disposableManagerProvider.get(), calendarMessageApiCommandProvider.get(), s3MediaPreviewCommandProvider.get(), dataSourceFactoryProvider.get(), articlesCommandProvider.get(), pagedListConfigProvider.get());
  }

  public static CalendarRepository_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<CalendarMessageApiCommand> calendarMessageApiCommandProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<CalendarDataSourceFactory> dataSourceFactoryProvider,
      Provider<ArticlesCommand> articlesCommandProvider,
      Provider<PagedList.Config> pagedListConfigProvider) {
    return new CalendarRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, dispatchersProvider, dataRepositoryProvider, userRepositoryProvider, groupRepositoryProvider, disposableManagerProvider, calendarMessageApiCommandProvider, s3MediaPreviewCommandProvider, dataSourceFactoryProvider, articlesCommandProvider, pagedListConfigProvider);
  }

  /**
   * The order is positional for the two Schedulers. For example, newInstance(a, b, ...) always
   * treats a as ioScheduler and b as mainThreadScheduler, whatever the actual schedulers are.
   */
  public static CalendarRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, CoroutineDispatchers dispatchers,
      GlobalDataRepository dataRepository, UserRepository userRepository,
      GroupRepository groupRepository, SproutDisposableManager disposableManager,
      CalendarMessageApiCommand calendarMessageApiCommand,
      S3MediaPreviewCommand s3MediaPreviewCommand,
      CalendarDataSourceFactory dataSourceFactory, ArticlesCommand articlesCommand,
      PagedList.Config pagedListConfig) {
    return new CalendarRepository(ioScheduler, mainThreadScheduler, dispatchers, dataRepository, userRepository, groupRepository, disposableManager, calendarMessageApiCommand, s3MediaPreviewCommand, dataSourceFactory, articlesCommand, pagedListConfig);
  }
}
