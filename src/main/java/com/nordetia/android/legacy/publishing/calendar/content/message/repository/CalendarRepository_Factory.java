/*
 * Builds CalendarRepository objects from thirteen dependencies, among them RxJava schedulers,
 * coroutine dispatchers, a CalendarDataSourceFactory and a paging configuration. The constructor
 * and create only store the providers. get reads all thirteen once, in field order, and passes the
 * values to newInstance, which forwards them to the CalendarRepository constructor. Each get call
 * therefore builds a new repository and also asks dataSourceFactoryProvider for its value; for an
 * unscoped binding, that means a new CalendarDataSourceFactory is built as well.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository;

import androidx.paging.PagedList.Config;

import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.findcontent.common.repository.api.ArticlesCommand;
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarMessageFactory;
import com.nordetia.android.legacy.publishing.calendar.data.source.CalendarDataSource;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CalendarRepository_Factory implements Factory<CalendarRepository> {
  /**
   * Two providers share the Scheduler type, the first named for I/O and the second for the main
   * thread. Only their position tells them apart, so swapping them in get or newInstance would
   * still compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider;

  private final Provider<CalendarDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<CalendarMessageFactory> calendarMessageFactoryProvider;

  private final Provider<ArticlesCommand> articlesCommandProvider;

  /**
   * The repository receives both a data source factory and a CalendarDataSource directly, each
   * from its own provider.
   */
  private final Provider<CalendarDataSource> calendarDataSourceProvider;

  /**
   * The PagedList.Config value comes from whatever binding supplies it; this factory sets no page
   * size or prefetch of its own.
   */
  private final Provider<Config> pagedListConfigProvider;

  /**
   * Stores providers only; no dependency is built until get runs.
   */
  public CalendarRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<CalendarDataSourceFactory> dataSourceFactoryProvider,
      Provider<CalendarMessageFactory> calendarMessageFactoryProvider,
      Provider<ArticlesCommand> articlesCommandProvider,
      Provider<CalendarDataSource> calendarDataSourceProvider,
      Provider<Config> pagedListConfigProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.s3MediaPreviewCommandProvider = s3MediaPreviewCommandProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.calendarMessageFactoryProvider = calendarMessageFactoryProvider;
    this.articlesCommandProvider = articlesCommandProvider;
    this.calendarDataSourceProvider = calendarDataSourceProvider;
    this.pagedListConfigProvider = pagedListConfigProvider;
  }

  @Override
  public CalendarRepository get() {
    // Reads the providers in field order, I/O scheduler first and paging config last, matching
    // newInstance's parameter order one for one.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), dispatchersProvider.get(), dataRepositoryProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get(), disposableManagerProvider.get(), s3MediaPreviewCommandProvider.get(), dataSourceFactoryProvider.get(), calendarMessageFactoryProvider.get(), articlesCommandProvider.get(), calendarDataSourceProvider.get(), pagedListConfigProvider.get());
  }

  /**
   * Returns a new factory on every call, so nothing is shared between calls except the providers
   * passed in.
   */
  public static CalendarRepository_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<CalendarDataSourceFactory> dataSourceFactoryProvider,
      Provider<CalendarMessageFactory> calendarMessageFactoryProvider,
      Provider<ArticlesCommand> articlesCommandProvider,
      Provider<CalendarDataSource> calendarDataSourceProvider,
      Provider<Config> pagedListConfigProvider) {
    return new CalendarRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, dispatchersProvider, dataRepositoryProvider, userRepositoryProvider, groupRepositoryProvider, disposableManagerProvider, s3MediaPreviewCommandProvider, dataSourceFactoryProvider, calendarMessageFactoryProvider, articlesCommandProvider, calendarDataSourceProvider, pagedListConfigProvider);
  }

  /**
   * Takes built dependencies and forwards them in the same order to the CalendarRepository
   * constructor, so callers can build a repository without providers. The two Scheduler arguments
   * must stay in I/O, then main-thread order.
   */
  public static CalendarRepository newInstance(Scheduler ioScheduler, Scheduler mainThreadScheduler,
      CoroutineDispatchers dispatchers, GlobalDataRepository dataRepository,
      UserRepository userRepository, GroupRepository groupRepository,
      SproutDisposableManager disposableManager, S3MediaPreviewCommand s3MediaPreviewCommand,
      CalendarDataSourceFactory dataSourceFactory, CalendarMessageFactory calendarMessageFactory,
      ArticlesCommand articlesCommand, CalendarDataSource calendarDataSource,
      Config pagedListConfig) {
    return new CalendarRepository(ioScheduler, mainThreadScheduler, dispatchers, dataRepository, userRepository, groupRepository, disposableManager, s3MediaPreviewCommand, dataSourceFactory, calendarMessageFactory, articlesCommand, calendarDataSource, pagedListConfig);
  }
}
