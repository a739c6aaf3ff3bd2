/*
 * Fills a SuccessfulPostsNotificationsSettingsFragment's dependencies for Dagger members-injection
 * from four providers held since construction. Each injectMembers call takes one value from each
 * provider. The first three are sent through InjectableFragment_MembersInjector for the inherited
 * fields. The fragment's own hostContext is then assigned through the static helper.
 */
package com.nordetia.android.settings.notificationpreferences.posts.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.settings.view.SettingsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SuccessfulPostsNotificationsSettingsFragment_MembersInjector implements MembersInjector<SuccessfulPostsNotificationsSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsActivity> hostContextProvider;

  /**
   * Stores the providers only; nothing is fetched until injection time.
   */
  public SuccessfulPostsNotificationsSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
  }

  /**
   * Creates a fresh injector on each call, with arguments in constructor order.
   */
  public static MembersInjector<SuccessfulPostsNotificationsSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider) {
    return new SuccessfulPostsNotificationsSettingsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider);
  }

  @Override
  public void injectMembers(SuccessfulPostsNotificationsSettingsFragment instance) {
    // Parent fields come first, then hostContext. Repeating the call reassigns all four fields
    // from new provider results.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
  }

  /**
   * Plain field write, usable on its own; it needs hostContext to be accessible from this package.
   */
  public static void injectHostContext(SuccessfulPostsNotificationsSettingsFragment instance,
      SettingsActivity hostContext) {
    instance.hostContext = hostContext;
  }
}
