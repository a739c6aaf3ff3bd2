/*
 * Injects dependencies into an existing InboxBrandKeywordsSettingsFragment by assigning five
 * fields; the fragment itself is built elsewhere. Providers are stored at construction and read
 * only when injectMembers runs, in a fixed order: the three fields handled by
 * InjectableFragment_MembersInjector, then hostContext, then keywordsAdapter. The static inject
 * helpers for the last two let callers set a single field without using the whole injector.
 */
package com.nordetia.android.settings.notificationpreferences.brandkeywords.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.settings.view.SettingsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxBrandKeywordsSettingsFragment_MembersInjector implements MembersInjector<InboxBrandKeywordsSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsActivity> hostContextProvider;

  /**
   * Yields the BrandKeywordsAdapter handed to the fragment; whether two fragments end up sharing
   * one adapter depends on this provider's binding, not on this injector.
   */
  private final Provider<BrandKeywordsAdapter> keywordsAdapterProvider;

  public InboxBrandKeywordsSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider,
      Provider<BrandKeywordsAdapter> keywordsAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.keywordsAdapterProvider = keywordsAdapterProvider;
  }

  public static MembersInjector<InboxBrandKeywordsSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider,
      Provider<BrandKeywordsAdapter> keywordsAdapterProvider) {
    return new InboxBrandKeywordsSettingsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, keywordsAdapterProvider);
  }

  @Override
  public void injectMembers(InboxBrandKeywordsSettingsFragment instance) {
    // Each of the five get() calls happens here, once per injection, so injecting the same
    // fragment twice asks every provider again and overwrites all five fields.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    // Set last, so if any earlier get() throws, keywordsAdapter is not assigned by this call.
    injectKeywordsAdapter(instance, keywordsAdapterProvider.get());
  }

  public static void injectHostContext(InboxBrandKeywordsSettingsFragment instance,
      SettingsActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * Assigns the field directly with no check, so passing null leaves the fragment without an
   * adapter, and a null instance throws NullPointerException.
   */
  public static void injectKeywordsAdapter(InboxBrandKeywordsSettingsFragment instance,
      BrandKeywordsAdapter keywordsAdapter) {
    instance.keywordsAdapter = keywordsAdapter;
  }
}
