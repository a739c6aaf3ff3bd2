/*
 * Builds SettingsViewModel instances from fourteen providers: a settings repository, a disposable
 * manager, a single-event LiveData for UI events, two schedulers and nine view managers. The
 * constructor and create only store the providers. get resolves all fourteen and passes them to
 * newInstance, which calls the SettingsViewModel constructor in the same argument order. Every get
 * call yields a new view model, while whether its dependencies are shared depends on each
 * provider's binding.
 */
package com.nordetia.android.settings.viewmodel;

import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.settings.globalpause.viewmanager.GlobalPauseViewManager;
import com.nordetia.android.settings.notificationpreferences.brandkeywords.viewmanager.BrandKeywordsViewManager;
import com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.viewmanager.AllNetworksConfigurationViewManager;
import com.nordetia.android.settings.notificationpreferences.networknotifications.viewmanager.InboxNetworkNotificationsViewManager;
import com.nordetia.android.settings.notificationpreferences.rulealerts.viewmanager.InboxRulesViewManager;
import com.nordetia.android.settings.notificationpreferences.spikealerts.viewmanager.SpikeAlertsViewManager;
import com.nordetia.android.settings.notificationpreferences.tasks.viewmanager.TasksViewManager;
import com.nordetia.android.settings.notificationpreferences.viewmanager.NotificationPreferencesViewManager;
import com.nordetia.android.settings.repository.SettingsRepository;
import com.nordetia.android.settings.toplevel.viewmanager.TopLevelViewManager;
import com.nordetia.android.settings.view.SettingsUIEvents;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * Feeds the view model's UI event stream. If the binding hands out a new SingleLiveEvent on
   * every get, each view model receives its own stream rather than one shared with other objects.
   */
  private final Provider<SingleLiveEvent<SettingsUIEvents>> _uiEventsLiveDataProvider;

  /**
   * ioSchedulerProvider and mainThreadSchedulerProvider have the same type, Provider<Scheduler>,
   * so only their position in the parameter lists tells them apart. Swapping them in any of these
   * signatures would still compile, and work would then run on the other scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * Each of the nine view-manager providers that start here feeds exactly one constructor
   * argument. Their declaration order matches the order in which get and newInstance pass them on.
   */
  private final Provider<TopLevelViewManager> topLevelViewManagerProvider;

  private final Provider<NotificationPreferencesViewManager> notificationPreferencesViewManagerProvider;

  private final Provider<InboxNetworkNotificationsViewManager> inboxNetworkNotificationsViewManagerProvider;

  private final Provider<AllNetworksConfigurationViewManager> inboxAllNetworksConfigurationViewManagerProvider;

  private final Provider<BrandKeywordsViewManager> brandKeywordsViewManagerProvider;

  private final Provider<SpikeAlertsViewManager> spikeAlertsViewManagerProvider;

  private final Provider<InboxRulesViewManager> inboxRulesViewManagerProvider;

  private final Provider<TasksViewManager> tasksViewManagerProvider;

  private final Provider<GlobalPauseViewManager> globalPauseViewManagerProvider;

  /**
   * Only stores references; no provider is called yet. A binding that fails to produce a value
   * surfaces at get, not at construction.
   */
  public SettingsViewModel_Factory(Provider<SettingsRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> _uiEventsLiveDataProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TopLevelViewManager> topLevelViewManagerProvider,
      Provider<NotificationPreferencesViewManager> notificationPreferencesViewManagerProvider,
      Provider<InboxNetworkNotificationsViewManager> inboxNetworkNotificationsViewManagerProvider,
      Provider<AllNetworksConfigurationViewManager> inboxAllNetworksConfigurationViewManagerProvider,
      Provider<BrandKeywordsViewManager> brandKeywordsViewManagerProvider,
      Provider<SpikeAlertsViewManager> spikeAlertsViewManagerProvider,
      Provider<InboxRulesViewManager> inboxRulesViewManagerProvider,
      Provider<TasksViewManager> tasksViewManagerProvider,
      Provider<GlobalPauseViewManager> globalPauseViewManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this._uiEventsLiveDataProvider = _uiEventsLiveDataProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.topLevelViewManagerProvider = topLevelViewManagerProvider;
    this.notificationPreferencesViewManagerProvider = notificationPreferencesViewManagerProvider;
    this.inboxNetworkNotificationsViewManagerProvider = inboxNetworkNotificationsViewManagerProvider;
    this.inboxAllNetworksConfigurationViewManagerProvider = inboxAllNetworksConfigurationViewManagerProvider;
    this.brandKeywordsViewManagerProvider = brandKeywordsViewManagerProvider;
    this.spikeAlertsViewManagerProvider = spikeAlertsViewManagerProvider;
    this.inboxRulesViewManagerProvider = inboxRulesViewManagerProvider;
    this.tasksViewManagerProvider = tasksViewManagerProvider;
    this.globalPauseViewManagerProvider = globalPauseViewManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Calls get() on all fourteen providers, left to right, before the view model exists. If any
    // provider throws, construction stops and no partial view model is returned.
    return newInstance(repositoryProvider.get(), disposableManagerProvider.get(), _uiEventsLiveDataProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), topLevelViewManagerProvider.get(), notificationPreferencesViewManagerProvider.get(), inboxNetworkNotificationsViewManagerProvider.get(), inboxAllNetworksConfigurationViewManagerProvider.get(), brandKeywordsViewManagerProvider.get(), spikeAlertsViewManagerProvider.get(), inboxRulesViewManagerProvider.get(), tasksViewManagerProvider.get(), globalPauseViewManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter order, so a factory can be
   * obtained without calling new.
   */
  public static SettingsViewModel_Factory create(Provider<SettingsRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> _uiEventsLiveDataProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TopLevelViewManager> topLevelViewManagerProvider,
      Provider<NotificationPreferencesViewManager> notificationPreferencesViewManagerProvider,
      Provider<InboxNetworkNotificationsViewManager> inboxNetworkNotificationsViewManagerProvider,
      Provider<AllNetworksConfigurationViewManager> inboxAllNetworksConfigurationViewManagerProvider,
      Provider<BrandKeywordsViewManager> brandKeywordsViewManagerProvider,
      Provider<SpikeAlertsViewManager> spikeAlertsViewManagerProvider,
      Provider<InboxRulesViewManager> inboxRulesViewManagerProvider,
      Provider<TasksViewManager> tasksViewManagerProvider,
      Provider<GlobalPauseViewManager> globalPauseViewManagerProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, disposableManagerProvider, _uiEventsLiveDataProvider, ioSchedulerProvider, mainThreadSchedulerProvider, topLevelViewManagerProvider, notificationPreferencesViewManagerProvider, inboxNetworkNotificationsViewManagerProvider, inboxAllNetworksConfigurationViewManagerProvider, brandKeywordsViewManagerProvider, spikeAlertsViewManagerProvider, inboxRulesViewManagerProvider, tasksViewManagerProvider, globalPauseViewManagerProvider);
  }

  /**
   * The direct construction path that get uses. Callers holding ready values can use it too, but
   * they must keep the two Scheduler arguments in IO-then-main-thread order, since the types
   * cannot catch a swap.
   */
  public static SettingsViewModel newInstance(SettingsRepository repository,
      SproutDisposableManager disposableManager, SingleLiveEvent<SettingsUIEvents> _uiEventsLiveData,
      Scheduler ioScheduler, Scheduler mainThreadScheduler, TopLevelViewManager topLevelViewManager,
      NotificationPreferencesViewManager notificationPreferencesViewManager,
      InboxNetworkNotificationsViewManager inboxNetworkNotificationsViewManager,
      AllNetworksConfigurationViewManager inboxAllNetworksConfigurationViewManager,
      BrandKeywordsViewManager brandKeywordsViewManager,
      SpikeAlertsViewManager spikeAlertsViewManager, InboxRulesViewManager inboxRulesViewManager,
      TasksViewManager tasksViewManager, GlobalPauseViewManager globalPauseViewManager) {
    return new SettingsViewModel(repository, disposableManager, _uiEventsLiveData, ioScheduler, mainThreadScheduler, topLevelViewManager, notificationPreferencesViewManager, inboxNetworkNotificationsViewManager, inboxAllNetworksConfigurationViewManager, brandKeywordsViewManager, spikeAlertsViewManager, inboxRulesViewManager, tasksViewManager, globalPauseViewManager);
  }
}
