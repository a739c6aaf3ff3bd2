/*
 * Assembles a CalendarDataSourceFactory from ten dependencies: the user, group and permission
 * repositories, the publishing network factory, a disposable manager, the calendar message and
 * note fetch commands, the note mapper, the calendar message factory and DateTimeUtils. The class
 * stores only providers, and nothing is resolved until get(). get() reads each provider once and
 * passes the values to newInstance, which calls the constructor with the same argument order.
 * create() takes the identical provider list as a static alternative to the constructor.
 */
package com.nordetia.android.publishing.calendar.content.message.repository;

import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.data.repository.permission.PermissionRepository;
import com.nordetia.android.data.repository.user.UserRepository;
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarMessageApiCommand;
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarMessageFactory;
import com.nordetia.android.publishing.calendar.content.note.domain.NoteApiMapper;
import com.nordetia.android.publishing.calendar.content.note.domain.NoteGetApiCommand;
import com.nordetia.android.publishing.repository.PublishingNetworkFactory;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarDataSourceFactory_Factory implements Factory<CalendarDataSourceFactory> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider;

  /**
   * The disposable manager is supplied like any other dependency. Whether the built factory shares
   * a manager with other objects depends on that provider's binding, not on this class.
   */
  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * This provider and the three below it supply the command, mapper and message-factory objects
   * that the built factory holds. They are read together with the others in get().
   */
  private final Provider<CalendarMessageApiCommand> calendarMessageApiCommandProvider;

  private final Provider<NoteGetApiCommand> noteGetApiCommandProvider;

  private final Provider<NoteApiMapper> noteApiMapperProvider;

  private final Provider<CalendarMessageFactory> calendarMessageFactoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * Only stores the providers and never calls them, so creating this factory builds none of the
   * ten dependencies until get() runs.
   */
  public CalendarDataSourceFactory_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<CalendarMessageApiCommand> calendarMessageApiCommandProvider,
      Provider<NoteGetApiCommand> noteGetApiCommandProvider,
      Provider<NoteApiMapper> noteApiMapperProvider,
      Provider<CalendarMessageFactory> calendarMessageFactoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.publishingNetworkFactoryProvider = publishingNetworkFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.calendarMessageApiCommandProvider = calendarMessageApiCommandProvider;
    this.noteGetApiCommandProvider = noteGetApiCommandProvider;
    this.noteApiMapperProvider = noteApiMapperProvider;
    this.calendarMessageFactoryProvider = calendarMessageFactoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public CalendarDataSourceFactory get() {
    // The ten providers are read in field order. If any of them throws, no
    // CalendarDataSourceFactory is created. Because nothing is cached, two calls give two distinct
    // factories, each holding whatever instances the providers return at that moment.
    return newInstance(userRepositoryProvider.get(), groupRepositoryProvider.get(), permissionRepositoryProvider.get(), publishingNetworkFactoryProvider.get(), disposableManagerProvider.get(), calendarMessageApiCommandProvider.get(), noteGetApiCommandProvider.get(), noteApiMapperProvider.get(), calendarMessageFactoryProvider.get(), dateTimeUtilsProvider.get());
  }

  /**
   * Same as calling the constructor; the parameter order must match it exactly.
   */
  public static CalendarDataSourceFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<CalendarMessageApiCommand> calendarMessageApiCommandProvider,
      Provider<NoteGetApiCommand> noteGetApiCommandProvider,
      Provider<NoteApiMapper> noteApiMapperProvider,
      Provider<CalendarMessageFactory> calendarMessageFactoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new CalendarDataSourceFactory_Factory(userRepositoryProvider, groupRepositoryProvider, permissionRepositoryProvider, publishingNetworkFactoryProvider, disposableManagerProvider, calendarMessageApiCommandProvider, noteGetApiCommandProvider, noteApiMapperProvider, calendarMessageFactoryProvider, dateTimeUtilsProvider);
  }

  /**
   * Here the parameter order is what links get() to the constructor. Adding or reordering a
   * dependency means changing the fields, the constructor, create(), get() and this method
   * together. Because all ten parameter types differ, a mismatch fails the build rather than
   * swapping values.
   */
  public static CalendarDataSourceFactory newInstance(UserRepository userRepository,
      GroupRepository groupRepository, PermissionRepository permissionRepository,
      PublishingNetworkFactory publishingNetworkFactory,
      SproutDisposableManager disposableManager,
      CalendarMessageApiCommand calendarMessageApiCommand,
      NoteGetApiCommand noteGetApiCommand, NoteApiMapper noteApiMapper,
      CalendarMessageFactory calendarMessageFactory, DateTimeUtils dateTimeUtils) {
    return new CalendarDataSourceFactory(userRepository, groupRepository, permissionRepository, publishingNetworkFactory, disposableManager, calendarMessageApiCommand, noteGetApiCommand, noteApiMapper, calendarMessageFactory, dateTimeUtils);
  }
}
