/*
 * Fills the injected fields of an InstagramFirstCommentFragment. The Android injector, the
 * activity context and the view model factory are written through the shared
 * InjectableFragment_MembersInjector helpers. The host activity is written directly into the
 * fragment's hostActivity field. The four providers are captured at construction and read again on
 * every injectMembers call.
 */
package com.nordetia.android.publishing.instagramfirstcomment.ui;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InstagramFirstCommentFragment_MembersInjector implements MembersInjector<InstagramFirstCommentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<InstagramFirstCommentActivity> hostActivityProvider;

  public InstagramFirstCommentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstagramFirstCommentActivity> hostActivityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
  }

  public static MembersInjector<InstagramFirstCommentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstagramFirstCommentActivity> hostActivityProvider) {
    return new InstagramFirstCommentFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostActivityProvider);
  }

  @Override
  public void injectMembers(InstagramFirstCommentFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostActivity(instance, hostActivityProvider.get());
  }

  /**
   * Assigns the field directly, so hostActivity must be visible from this package. It can also be
   * called on its own to set the activity without touching the other three values.
   */
  public static void injectHostActivity(InstagramFirstCommentFragment instance,
      InstagramFirstCommentActivity hostActivity) {
    instance.hostActivity = hostActivity;
  }
}
