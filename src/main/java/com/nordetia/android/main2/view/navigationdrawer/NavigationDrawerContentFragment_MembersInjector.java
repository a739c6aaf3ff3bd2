/*
 * Dagger members injector that fills the injectable fields of a navigation drawer fragment with
 * values from four providers, calling each provider once per injectMembers call.
 */
package com.nordetia.android.main2.view.navigationdrawer;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.main2.view.MainActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NavigationDrawerContentFragment_MembersInjector implements MembersInjector<NavigationDrawerContentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MainActivity> contextProvider;

  public NavigationDrawerContentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> contextProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NavigationDrawerContentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> contextProvider) {
    return new NavigationDrawerContentFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerContentFragment instance) {
    // The three fields inherited from the injectable fragment base are set through its injector's
    // static helpers first, and the fragment's own context field after them.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Static so other injectors or tests can set the field directly; it writes the field as is, with
   * no null check.
   */
  public static void injectContext(NavigationDrawerContentFragment instance,
      MainActivity context) {
    instance.context = context;
  }
}
