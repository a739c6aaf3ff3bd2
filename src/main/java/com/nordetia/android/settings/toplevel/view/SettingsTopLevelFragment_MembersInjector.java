/*
 * Fills the injected fields of an already created SettingsTopLevelFragment. injectMembers first
 * hands the Android injector, the activity context and the ViewModelFactory to the static helpers
 * in InjectableFragment_MembersInjector. It then sets the fragment's own hostContext to the
 * SettingsActivity from its provider.
 */
package com.nordetia.android.settings.toplevel.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.settings.view.SettingsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsTopLevelFragment_MembersInjector implements MembersInjector<SettingsTopLevelFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsActivity> hostContextProvider;

  public SettingsTopLevelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
  }

  public static MembersInjector<SettingsTopLevelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider) {
    return new SettingsTopLevelFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider);
  }

  @Override
  public void injectMembers(SettingsTopLevelFragment instance) {
    // The shared fields are set before hostContext. Every provider is read again on each
    // injectMembers call, so injecting the same fragment a second time replaces all four values.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
  }

  public static void injectHostContext(SettingsTopLevelFragment instance,
      SettingsActivity hostContext) {
    // This is a plain field write, which compiles only because hostContext is not private. The
    // SettingsActivity is stored as given, with no null check.
    instance.hostContext = hostContext;
  }
}
