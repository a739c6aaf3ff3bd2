/*
 * Declares the settings feature's dependency graph. Four ViewModel classes go into a class-keyed
 * ViewModel map, and the view managers are built from their repositories with one instance per
 * component. Every view manager receives the same SingleLiveEvent of SettingsUIEvents, so an event
 * posted by one is seen by anyone observing that single stream. Some managers depend on others:
 * AllNetworksConfigurationViewManager feeds InboxNetworkNotificationsViewManager, which feeds
 * NotificationPreferencesViewManager, so Dagger builds them in that order.
 */
package com.nordetia.android.settings.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.settings.globalpause.viewmanager.GlobalPauseViewManager;
import com.nordetia.android.settings.notificationpreferences.brandkeywords.viewmanager.BrandKeywordsViewManager;
import com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.viewmanager.AllNetworksConfigurationViewManager;
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.networknotifications.viewmanager.InboxNetworkNotificationsViewManager;
import com.nordetia.android.settings.notificationpreferences.publishing.activities.viewmodel.PublishingActivitiesViewModelImpl;
import com.nordetia.android.settings.notificationpreferences.repository.NotificationPreferencesRepository;
import com.nordetia.android.settings.notificationpreferences.rulealerts.viewmanager.InboxRulesViewManager;
import com.nordetia.android.settings.notificationpreferences.spikealerts.viewmanager.SpikeAlertsViewManager;
import com.nordetia.android.settings.notificationpreferences.tasks.repository.TaskNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.tasks.viewmanager.TasksViewManager;
import com.nordetia.android.settings.notificationpreferences.viewmanager.NotificationPreferencesViewManager;
import com.nordetia.android.settings.repository.SettingsRepository;
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository;
import com.nordetia.android.settings.toplevel.viewmanager.TopLevelViewManager;
import com.nordetia.android.settings.view.SettingsUIEvents;
import com.nordetia.android.settings.viewmodel.SettingsGeneralViewModel;
import com.nordetia.android.settings.viewmodel.SettingsHelpViewModel;
import com.nordetia.android.settings.viewmodel.SettingsViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import javax.inject.Qualifier;
import javax.inject.Singleton;

@dagger.Module
public abstract class SettingsViewModelModule {

  @Binds
  @IntoMap
  @ViewModelKey(PublishingActivitiesViewModelImpl.class)
  abstract ViewModel bindPublishingActivitiesViewModel(PublishingActivitiesViewModelImpl publishingActivitiesViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(SettingsGeneralViewModel.class)
  abstract ViewModel bindSettingsGeneralViewModel(SettingsGeneralViewModel settingsGeneralViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(SettingsHelpViewModel.class)
  abstract ViewModel bindSettingsHelpViewModel(SettingsHelpViewModel settingsHelpViewModel);

  @Binds
  @IntoMap
  @ViewModelKey(SettingsViewModel.class)
  abstract ViewModel bindSettingsViewModel(SettingsViewModel settingsViewModel);

  @Provides
  @Singleton
  static TopLevelViewManager provideTopLevelViewManager(TopLevelSettingsRepository topLevelSettingsRepository, Analytics.AnalyticsProvider analyticsProvider, SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return new TopLevelViewManager(topLevelSettingsRepository, analyticsProvider, uiEventLiveData);
  }

  /**
   * Takes the InboxNetworkNotificationsViewManager binding, so this manager holds the same
   * instance that is injected anywhere else in the component.
   */
  @Provides
  @Singleton
  static NotificationPreferencesViewManager provideNotificationPreferencesViewManager(NotificationPreferencesRepository notificationPreferencesRepository, SettingsRepository settingsRepository, InboxNetworkNotificationsViewManager inboxNetworkNotificationsViewManager, SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return new NotificationPreferencesViewManager(notificationPreferencesRepository, settingsRepository, inboxNetworkNotificationsViewManager, uiEventLiveData);
  }

  @Provides
  @Singleton
  static InboxNetworkNotificationsViewManager provideInboxNetworkNotificationsViewManager(InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository, SettingsRepository settingsRepository, AllNetworksConfigurationViewManager manageAllViewManager, SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return new InboxNetworkNotificationsViewManager(inboxNetworkNotificationsRepository, settingsRepository, manageAllViewManager, uiEventLiveData);
  }

  /**
   * The method is named for "manage all" but returns AllNetworksConfigurationViewManager. Dagger
   * matches bindings on the return type, so consumers ask for AllNetworksConfigurationViewManager.
   * A dependency from it back to the managers that take it would form a cycle Dagger rejects.
   */
  @Provides
  @Singleton
  static AllNetworksConfigurationViewManager provideManageAllViewManager(SettingsRepository settingsRepository, InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository, SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return new AllNetworksConfigurationViewManager(settingsRepository, inboxNetworkNotificationsRepository, uiEventLiveData);
  }

  /**
   * Brand keywords, spike alerts and rule alerts each take only the
   * InboxNetworkNotificationsRepository and the shared event stream.
   */
  @Provides
  @Singleton
  static BrandKeywordsViewManager provideBrandKeywordsViewManager(InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository, SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return new BrandKeywordsViewManager(inboxNetworkNotificationsRepository, uiEventLiveData);
  }

  @Provides
  @Singleton
  static SpikeAlertsViewManager provideSpikeAlertsViewManager(InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository, SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return new SpikeAlertsViewManager(inboxNetworkNotificationsRepository, uiEventLiveData);
  }

  /**
   * The method is named for rule alerts but returns InboxRulesViewManager, and injection matches
   * on that type.
   */
  @Provides
  @Singleton
  static InboxRulesViewManager provideRuleAlertsViewManager(InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository, SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return new InboxRulesViewManager(inboxNetworkNotificationsRepository, uiEventLiveData);
  }

  @Provides
  @Singleton
  static TasksViewManager provideTasksViewManager(TaskNotificationsRepository taskNotificationsRepository, SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return new TasksViewManager(taskNotificationsRepository, uiEventLiveData);
  }

  @Provides
  @Singleton
  static GlobalPauseViewManager provideGlobalPauseViewManager(SettingsRepository repository, SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return new GlobalPauseViewManager(repository, uiEventLiveData);
  }

  @Provides
  @Singleton
  static SingleLiveEvent<SettingsUIEvents> provideSettingsUIEventLiveData() {
    return new SingleLiveEvent<>();
  }

  @Qualifier
  public @interface UIEventsLiveData {

  }
}
