/*
 * Fills the injected fields of a SavedRepliesActivity after the activity has been created. It
 * holds six providers, and injectMembers resolves each one and writes the result. The first four
 * values go through the static injectors of the base classes: the Android injector, the view model
 * factory, the disposable manager and the global data repository. The last two go through this
 * class's own setters, for the saved replies adapter and the analytics provider. Each static
 * setter can also be called on its own to set just that one field.
 */
package com.nordetia.android.savedreplies.views;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.savedreplies.SavedRepliesAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SavedRepliesActivity_MembersInjector implements MembersInjector<SavedRepliesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SavedRepliesAdapter> savedRepliesAdapterProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public SavedRepliesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SavedRepliesAdapter> savedRepliesAdapterProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.savedRepliesAdapterProvider = savedRepliesAdapterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SavedRepliesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SavedRepliesAdapter> savedRepliesAdapterProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SavedRepliesActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, savedRepliesAdapterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SavedRepliesActivity instance) {
    // Base-class fields are set first, InjectableActivity then SproutBaseActivity, before the
    // fields declared on SavedRepliesActivity itself; each provider is resolved exactly once per
    // call.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // Calling injectMembers a second time replaces all six fields with newly resolved values,
    // which may or may not be new objects depending on each binding's scope.
    injectSavedRepliesAdapter(instance, savedRepliesAdapterProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so savedRepliesAdapter must stay non-private on
   * SavedRepliesActivity; this setter does no null check of its own.
   */
  public static void injectSavedRepliesAdapter(SavedRepliesActivity instance,
      SavedRepliesAdapter savedRepliesAdapter) {
    instance.savedRepliesAdapter = savedRepliesAdapter;
  }

  /**
   * Writes the analytics provider field in the same direct way, and the field's type is the nested
   * Analytics.AnalyticsProvider.
   */
  public static void injectAnalyticsProvider(SavedRepliesActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
