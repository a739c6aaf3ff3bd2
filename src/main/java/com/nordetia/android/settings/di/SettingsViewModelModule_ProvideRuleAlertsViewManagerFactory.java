/*
 * Builds an InboxRulesViewManager for Dagger by resolving an InboxNetworkNotificationsRepository
 * and a SettingsUIEvents SingleLiveEvent from their providers and passing both to
 * SettingsViewModelModule.provideRuleAlertsViewManager. The providers are stored at construction
 * and called only from get(). Nothing is cached here, so get() resolves both again on every call.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.rulealerts.viewmanager.InboxRulesViewManager;
import com.nordetia.android.settings.view.SettingsUIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModelModule_ProvideRuleAlertsViewManagerFactory implements Factory<InboxRulesViewManager> {
  private final Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider;

  private final Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider;

  public SettingsViewModelModule_ProvideRuleAlertsViewManagerFactory(
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    this.inboxNetworkNotificationsRepositoryProvider = inboxNetworkNotificationsRepositoryProvider;
    this.uiEventLiveDataProvider = uiEventLiveDataProvider;
  }

  // The repository provider is queried before the UI event provider, matching the argument order
  // of the module method.
  @Override
  public InboxRulesViewManager get() {
    return provideRuleAlertsViewManager(inboxNetworkNotificationsRepositoryProvider.get(), uiEventLiveDataProvider.get());
  }

  // Equivalent to the constructor. The providers are not checked for null here.
  public static SettingsViewModelModule_ProvideRuleAlertsViewManagerFactory create(
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    return new SettingsViewModelModule_ProvideRuleAlertsViewManagerFactory(inboxNetworkNotificationsRepositoryProvider, uiEventLiveDataProvider);
  }

  // A null return from the module method raises a NullPointerException with the message below
  // instead of being passed on.
  public static InboxRulesViewManager provideRuleAlertsViewManager(
      InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository,
      SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return Preconditions.checkNotNull(SettingsViewModelModule.provideRuleAlertsViewManager(inboxNetworkNotificationsRepository, uiEventLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
