/*
 * Fills the injected fields of an OnboardingNotificationsFragment from five providers using
 * Dagger's MembersInjector contract. The constructor, or the static create method, stores the
 * providers once and reads none of them. Each injectMembers call then asks every provider for a
 * value. It writes the first three values through InjectableFragment_MembersInjector for the
 * base-class members, then the fragment's own hostContext and viewModelFactory. The two static
 * inject methods write one field each and can also be called on their own.
 */
package com.nordetia.android.onboarding.view;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnboardingNotificationsFragment_MembersInjector implements MembersInjector<OnboardingNotificationsFragment> {
  /**
   * Providers are held unread, so each injectMembers call fetches its values at that moment rather
   * than when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OnboardingActivity> hostContextProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public OnboardingNotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnboardingActivity> hostContextProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<OnboardingNotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnboardingActivity> hostContextProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new OnboardingNotificationsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, viewModelProviderFactoryProvider);
  }

  /**
   * Base-class members are written before this fragment's own, in the order the calls appear. If a
   * provider throws, injection stops at that point and the later fields keep their previous
   * values.
   */
  @Override
  public void injectMembers(OnboardingNotificationsFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so hostContext must stay visible to this package in
   * OnboardingNotificationsFragment. Making it private would break this assignment.
   */
  public static void injectHostContext(OnboardingNotificationsFragment instance,
      OnboardingActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * Receives the ViewModelProvider.Factory, which comes from a different provider than the
   * ViewModelFactory passed to the base class in injectMembers.
   */
  public static void injectViewModelFactory(OnboardingNotificationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
