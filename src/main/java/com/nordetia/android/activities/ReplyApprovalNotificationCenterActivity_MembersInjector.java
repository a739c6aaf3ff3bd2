/*
 * Fills the injectable fields of a ReplyApprovalNotificationCenterActivity from seven providers.
 * injectMembers first hands the android injector and the view model factory to
 * InjectableActivity_MembersInjector. It then hands the disposable manager and the global data
 * repository to SproutBaseActivity_MembersInjector. Last, it sets the navigation, notifications
 * and group repositories through this class's own static setters. Providers are kept as given and
 * queried again on each call.
 */
package com.nordetia.android.activities;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReplyApprovalNotificationCenterActivity_MembersInjector implements MembersInjector<ReplyApprovalNotificationCenterActivity> {
  /**
   * The first four providers feed fields declared on the base activity classes; only the last
   * three feed fields of this activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  /**
   * Argument order matches the order in which injectMembers uses the providers; every parameter
   * has a distinct provider type, so passing them out of order fails to compile.
   */
  public ReplyApprovalNotificationCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector as the MembersInjector
   * interface.
   */
  public static MembersInjector<ReplyApprovalNotificationCenterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    return new ReplyApprovalNotificationCenterActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, navigationRepositoryProvider, notificationsRepositoryProvider, groupRepositoryProvider);
  }

  /**
   * Inherited fields are set before the activity's own; each get() runs once per call, and if one
   * throws, the fields set earlier stay assigned and the later ones stay unset.
   */
  @Override
  public void injectMembers(ReplyApprovalNotificationCenterActivity instance) {
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // The three repositories are set in the order navigation, notifications, group; none reads
    // another, so the order only matters when a provider throws.
    injectNavigationRepository(instance, navigationRepositoryProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
    injectGroupRepository(instance, groupRepositoryProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check; being public and static, it can
   * replace just this dependency without running the other setters.
   */
  public static void injectNavigationRepository(
      ReplyApprovalNotificationCenterActivity instance, NavigationRepository navigationRepository) {
    instance.navigationRepository = navigationRepository;
  }

  /**
   * Overwrites any repository already stored, so a repeated injection leaves the most recent
   * provider result.
   */
  public static void injectNotificationsRepository(
      ReplyApprovalNotificationCenterActivity instance,
      NotificationsRepository notificationsRepository) {
    instance.notificationsRepository = notificationsRepository;
  }

  /**
   * Like the other setters here, it performs a single assignment, with no validation and no side
   * effects on the activity.
   */
  public static void injectGroupRepository(ReplyApprovalNotificationCenterActivity instance,
      GroupRepository groupRepository) {
    instance.groupRepository = groupRepository;
  }
}
