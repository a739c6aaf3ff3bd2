/*
 * Produces BrandKeywordsViewManager instances for injection. It reads the inbox network
 * notifications repository and the shared UI event stream from two providers and passes both to
 * SettingsViewModelModule.provideBrandKeywordsViewManager. A component creates it through create()
 * and calls get(). The static provideBrandKeywordsViewManager makes the same module call for code
 * that already holds the arguments.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.settings.notificationpreferences.brandkeywords.viewmanager.BrandKeywordsViewManager;
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;
import com.nordetia.android.settings.view.SettingsUIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsViewModelModule_ProvideBrandKeywordsViewManagerFactory implements Factory<BrandKeywordsViewManager> {
  private final Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider;

  private final Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider;

  public SettingsViewModelModule_ProvideBrandKeywordsViewManagerFactory(
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    this.inboxNetworkNotificationsRepositoryProvider = inboxNetworkNotificationsRepositoryProvider;
    this.uiEventLiveDataProvider = uiEventLiveDataProvider;
  }

  @Override
  public BrandKeywordsViewManager get() {
    // get() stores nothing and builds a new manager on every call. The @Singleton reuse is not
    // enforced in this class, so calling get() twice on a bare factory yields two managers.
    return provideBrandKeywordsViewManager(inboxNetworkNotificationsRepositoryProvider.get(), uiEventLiveDataProvider.get());
  }

  public static SettingsViewModelModule_ProvideBrandKeywordsViewManagerFactory create(
      Provider<InboxNetworkNotificationsRepository> inboxNetworkNotificationsRepositoryProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    return new SettingsViewModelModule_ProvideBrandKeywordsViewManagerFactory(inboxNetworkNotificationsRepositoryProvider, uiEventLiveDataProvider);
  }

  public static BrandKeywordsViewManager provideBrandKeywordsViewManager(
      InboxNetworkNotificationsRepository inboxNetworkNotificationsRepository,
      SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    // A null return from the module method throws a NullPointerException with this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(SettingsViewModelModule.provideBrandKeywordsViewManager(inboxNetworkNotificationsRepository, uiEventLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
