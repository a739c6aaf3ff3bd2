/*
 * Fills the injected fields of LocationNetworkListFragment. injectMembers first sets the injector,
 * the activity context and the view-model factory through the shared InjectableFragment injector,
 * then sets this fragment's own hostActivity field. Each provider is read once per call, in that
 * order, and its value is written straight into the fragment.
 */
package com.nordetia.android.publishing.location.ui;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LocationNetworkListFragment_MembersInjector implements MembersInjector<LocationNetworkListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the host as a plain Activity for the base-class context field. hostActivityProvider
   * supplies the same role typed as LocationActivity for this fragment.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Whether this yields the activity that actually hosts the fragment depends on how the enclosing
   * component binds LocationActivity.
   */
  private final Provider<LocationActivity> hostActivityProvider;

  public LocationNetworkListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationActivity> hostActivityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
  }

  public static MembersInjector<LocationNetworkListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationActivity> hostActivityProvider) {
    return new LocationNetworkListFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostActivityProvider);
  }

  @Override
  public void injectMembers(LocationNetworkListFragment instance) {
    // Base-class fields go through InjectableFragment_MembersInjector, so the fields it owns are
    // set the same way for every fragment that uses it.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostActivity(instance, hostActivityProvider.get());
  }

  /**
   * Writes hostActivity directly, so that field must stay non-private and in this package for this
   * assignment to compile.
   */
  public static void injectHostActivity(LocationNetworkListFragment instance,
      LocationActivity hostActivity) {
    instance.hostActivity = hostActivity;
  }
}
