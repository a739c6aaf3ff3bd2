/*
 * Fills the injected fields of an OnboardingSummaryFragment from five providers. The constructor,
 * or create, stores the providers without calling them. injectMembers fetches one value from each
 * provider per call. It writes the base-class members through InjectableFragment_MembersInjector,
 * then sets hostContext and viewModelFactory, which OnboardingSummaryFragment.onViewCreated later
 * combines to obtain its view model. The static inject methods can set those two fields on their
 * own.
 */
package com.nordetia.android.onboarding.view;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnboardingSummaryFragment_MembersInjector implements MembersInjector<OnboardingSummaryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OnboardingActivity> hostContextProvider;

  /**
   * Source of the ViewModelProvider.Factory used in onViewCreated, separate from the
   * ViewModelFactory given to the base class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public OnboardingSummaryFragment_MembersInjector(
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

  public static MembersInjector<OnboardingSummaryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnboardingActivity> hostContextProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new OnboardingSummaryFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, viewModelProviderFactoryProvider);
  }

  /**
   * Order is base class first, then subclass. A provider that throws ends injection there and
   * leaves the remaining fields unset.
   */
  @Override
  public void injectMembers(OnboardingSummaryFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Assigns the protected field directly, which works because this class is in the same package as
   * the fragment.
   */
  public static void injectHostContext(OnboardingSummaryFragment instance,
      OnboardingActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * Sets the factory that onViewCreated passes to ViewModelProvider along with hostContext.
   */
  public static void injectViewModelFactory(OnboardingSummaryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
