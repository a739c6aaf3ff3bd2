/*
 * Produces GlobalPauseViewManager instances for injection from a SettingsRepository provider and
 * the shared UI event stream provider. It delegates construction to
 * SettingsViewModelModule.provideGlobalPauseViewManager and refuses a null result.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.settings.globalpause.viewmanager.GlobalPauseViewManager;
import com.nordetia.android.settings.repository.SettingsRepository;
import com.nordetia.android.settings.view.SettingsUIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsViewModelModule_ProvideGlobalPauseViewManagerFactory implements Factory<GlobalPauseViewManager> {
  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider;

  public SettingsViewModelModule_ProvideGlobalPauseViewManagerFactory(
      Provider<SettingsRepository> repositoryProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uiEventLiveDataProvider = uiEventLiveDataProvider;
  }

  @Override
  public GlobalPauseViewManager get() {
    // Both providers are queried on every get(), the repository first. Nothing is cached here, so
    // each call yields the module method's next result.
    return provideGlobalPauseViewManager(repositoryProvider.get(), uiEventLiveDataProvider.get());
  }

  public static SettingsViewModelModule_ProvideGlobalPauseViewManagerFactory create(
      Provider<SettingsRepository> repositoryProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    return new SettingsViewModelModule_ProvideGlobalPauseViewManagerFactory(repositoryProvider, uiEventLiveDataProvider);
  }

  public static GlobalPauseViewManager provideGlobalPauseViewManager(SettingsRepository repository,
      SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    // checkNotNull turns a null from the module method into an immediate NullPointerException with
    // this message, so consumers of GlobalPauseViewManager never receive null.
    return Preconditions.checkNotNull(SettingsViewModelModule.provideGlobalPauseViewManager(repository, uiEventLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
