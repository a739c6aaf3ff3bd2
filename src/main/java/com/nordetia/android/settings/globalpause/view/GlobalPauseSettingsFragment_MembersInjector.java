/*
 * Fills the injectable fields of a GlobalPauseSettingsFragment that already exists; it never
 * constructs the fragment, it only assigns into it. The four providers are captured at
 * construction and read only inside injectMembers, one get() per field per call. Three fields are
 * set through the static helpers of InjectableFragment_MembersInjector, and the fourth,
 * hostContext, is set here by injectHostContext.
 */
package com.nordetia.android.settings.globalpause.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.settings.view.SettingsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GlobalPauseSettingsFragment_MembersInjector implements MembersInjector<GlobalPauseSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Separate from activityContextProvider: this one yields a SettingsActivity, so the fragment
   * receives a typed host reference in addition to the plain Activity.
   */
  private final Provider<SettingsActivity> hostContextProvider;

  public GlobalPauseSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
  }

  public static MembersInjector<GlobalPauseSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider) {
    return new GlobalPauseSettingsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider);
  }

  @Override
  public void injectMembers(GlobalPauseSettingsFragment instance) {
    // The three common fields are assigned first, then the fragment's own; each get() runs at this
    // point, so a provider that throws leaves the fragment with only the fields set before it.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the field directly, so
   * hostContext must be visible from this package, and a null instance throws
   * NullPointerException.
   */
  public static void injectHostContext(GlobalPauseSettingsFragment instance,
      SettingsActivity hostContext) {
    instance.hostContext = hostContext;
  }
}
