/*
 * Supplies a TopLevelViewManager to Dagger from three providers: a TopLevelSettingsRepository, an
 * Analytics.AnalyticsProvider and a SettingsUIEvents SingleLiveEvent. get() resolves all three and
 * passes them to SettingsViewModelModule.provideTopLevelViewManager. The providers are only stored
 * when the factory is made and are called on each get(), so this class keeps no built view
 * manager.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository;
import com.nordetia.android.settings.toplevel.viewmanager.TopLevelViewManager;
import com.nordetia.android.settings.view.SettingsUIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModelModule_ProvideTopLevelViewManagerFactory implements Factory<TopLevelViewManager> {
  private final Provider<TopLevelSettingsRepository> repositoryProvider;

  // get() unwraps only this outer Provider, so the module receives the Analytics.AnalyticsProvider
  // object itself.
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider;

  public SettingsViewModelModule_ProvideTopLevelViewManagerFactory(
      Provider<TopLevelSettingsRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.uiEventLiveDataProvider = uiEventLiveDataProvider;
  }

  // Resolution order follows the arguments: repository, analytics, then the UI event stream.
  @Override
  public TopLevelViewManager get() {
    return provideTopLevelViewManager(repositoryProvider.get(), analyticsProvider.get(), uiEventLiveDataProvider.get());
  }

  public static SettingsViewModelModule_ProvideTopLevelViewManagerFactory create(
      Provider<TopLevelSettingsRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    return new SettingsViewModelModule_ProvideTopLevelViewManagerFactory(repositoryProvider, analyticsProvider, uiEventLiveDataProvider);
  }

  // Any null the module method returns is replaced by a NullPointerException with the message
  // below.
  public static TopLevelViewManager provideTopLevelViewManager(
      TopLevelSettingsRepository repository, Analytics.AnalyticsProvider analyticsProvider,
      SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return Preconditions.checkNotNull(SettingsViewModelModule.provideTopLevelViewManager(repository, analyticsProvider, uiEventLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
