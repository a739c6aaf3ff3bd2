/*
 * Fills the injectable fields of an InboxSpikeAlertsSettingsFragment from five providers stored by
 * the constructor. injectMembers runs in a fixed order. The inherited android injector, activity
 * context and view model factory go through the InjectableFragment_MembersInjector helpers, then
 * the host SettingsActivity and the SpikeAlertsAdapter are set by this class's own static setters.
 * Every call pulls fresh values from the providers, so one injector can serve many fragment
 * instances. Whether two calls get the same object is decided by each provider, not here. The
 * setters assign fields directly, so the fragment must keep those fields non-private.
 */
package com.nordetia.android.settings.notificationpreferences.spikealerts.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.settings.view.SettingsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxSpikeAlertsSettingsFragment_MembersInjector implements MembersInjector<InboxSpikeAlertsSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsActivity> hostContextProvider;

  private final Provider<SpikeAlertsAdapter> spikeAlertsAdapterProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public InboxSpikeAlertsSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider,
      Provider<SpikeAlertsAdapter> spikeAlertsAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.spikeAlertsAdapterProvider = spikeAlertsAdapterProvider;
  }

  /**
   * Static shortcut to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<InboxSpikeAlertsSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider,
      Provider<SpikeAlertsAdapter> spikeAlertsAdapterProvider) {
    return new InboxSpikeAlertsSettingsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, spikeAlertsAdapterProvider);
  }

  @Override
  public void injectMembers(InboxSpikeAlertsSettingsFragment instance) {
    // Inherited fields first, then the host context and spike alerts adapter that belong to this
    // fragment type.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectSpikeAlertsAdapter(instance, spikeAlertsAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, also usable alone to set only the host context.
   */
  public static void injectHostContext(InboxSpikeAlertsSettingsFragment instance,
      SettingsActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * Same direct assignment for the adapter field, which injectMembers sets last.
   */
  public static void injectSpikeAlertsAdapter(InboxSpikeAlertsSettingsFragment instance,
      SpikeAlertsAdapter spikeAlertsAdapter) {
    instance.spikeAlertsAdapter = spikeAlertsAdapter;
  }
}
