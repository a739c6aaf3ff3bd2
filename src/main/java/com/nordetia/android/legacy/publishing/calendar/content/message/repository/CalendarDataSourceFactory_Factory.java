/*
 * Builds CalendarDataSourceFactory objects from twelve dependencies, each held as a Provider. The
 * public constructor and the static create method only store the providers, so nothing is fetched
 * until get runs. get then reads every provider once, in field order, and hands the values to
 * newInstance. newInstance calls the CalendarDataSourceFactory constructor with the same twelve
 * values in the same order. Because the providers are read again on each get call, each call
 * returns a new object, and whether its dependencies are shared depends on how the bindings behind
 * those providers are scoped.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarMessageFactory;
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteApiMapper;
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteGetApiCommand;
import com.nordetia.android.legacy.publishing.calendar.data.network.CalendarService;
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CalendarDataSourceFactory_Factory implements Factory<CalendarDataSourceFactory> {
  /**
   * Twelve providers follow, one per constructor argument of CalendarDataSourceFactory; their
   * order here matches the argument order used by get and newInstance.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<NoteGetApiCommand> noteGetApiCommandProvider;

  private final Provider<NoteApiMapper> noteApiMapperProvider;

  private final Provider<CalendarMessageFactory> calendarMessageFactoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The coroutine scope arrives through a provider like the rest, so the data source factory gets
   * whatever scope the binding supplies when get runs rather than one fixed here.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Stores the providers without calling them, so building this factory fetches no dependencies; a
   * null provider would only surface later, when get calls it.
   */
  public CalendarDataSourceFactory_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<NoteGetApiCommand> noteGetApiCommandProvider,
      Provider<NoteApiMapper> noteApiMapperProvider,
      Provider<CalendarMessageFactory> calendarMessageFactoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.publishingNetworkFactoryProvider = publishingNetworkFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.noteGetApiCommandProvider = noteGetApiCommandProvider;
    this.noteApiMapperProvider = noteApiMapperProvider;
    this.calendarMessageFactoryProvider = calendarMessageFactoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CalendarDataSourceFactory get() {
    // Reads each provider exactly once per call, in field order. A binding that does work on
    // creation therefore runs in this sequence: user, group and permission repositories first,
    // coroutine dispatchers and scope last.
    return newInstance(userRepositoryProvider.get(), groupRepositoryProvider.get(), permissionRepositoryProvider.get(), publishingNetworkFactoryProvider.get(), disposableManagerProvider.get(), noteGetApiCommandProvider.get(), noteApiMapperProvider.get(), calendarMessageFactoryProvider.get(), dateTimeUtilsProvider.get(), calendarServiceProvider.get(), coroutineDispatchersProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor with no caching, so two calls give two separate
   * factories over the same providers.
   */
  public static CalendarDataSourceFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<NoteGetApiCommand> noteGetApiCommandProvider,
      Provider<NoteApiMapper> noteApiMapperProvider,
      Provider<CalendarMessageFactory> calendarMessageFactoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CalendarDataSourceFactory_Factory(userRepositoryProvider, groupRepositoryProvider, permissionRepositoryProvider, publishingNetworkFactoryProvider, disposableManagerProvider, noteGetApiCommandProvider, noteApiMapperProvider, calendarMessageFactoryProvider, dateTimeUtilsProvider, calendarServiceProvider, coroutineDispatchersProvider, coroutineScopeProvider);
  }

  /**
   * Takes dependencies that are already built and forwards them unchanged, so callers can make a
   * CalendarDataSourceFactory without going through providers.
   */
  public static CalendarDataSourceFactory newInstance(UserRepository userRepository,
      GroupRepository groupRepository, PermissionRepository permissionRepository,
      PublishingNetworkFactory publishingNetworkFactory, SproutDisposableManager disposableManager,
      NoteGetApiCommand noteGetApiCommand, NoteApiMapper noteApiMapper,
      CalendarMessageFactory calendarMessageFactory, DateTimeUtils dateTimeUtils,
      CalendarService calendarService, CoroutineDispatchers coroutineDispatchers,
      CoroutineScope coroutineScope) {
    // Arguments pass to the constructor in parameter order with no checks, so null values reach
    // the constructor as given.
    return new CalendarDataSourceFactory(userRepository, groupRepository, permissionRepository, publishingNetworkFactory, disposableManager, noteGetApiCommand, noteApiMapper, calendarMessageFactory, dateTimeUtils, calendarService, coroutineDispatchers, coroutineScope);
  }
}
