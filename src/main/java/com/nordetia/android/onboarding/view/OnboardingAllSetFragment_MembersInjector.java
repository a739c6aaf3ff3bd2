/*
 * Sets the injected fields of OnboardingAllSetFragment. It first sets the three fields declared by
 * InjectableFragment through that class's injector, then this fragment's parent activity and view
 * model factory. Each value is read from its provider during injectMembers.
 */
package com.nordetia.android.onboarding.view;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnboardingAllSetFragment_MembersInjector implements MembersInjector<OnboardingAllSetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the plain Activity context used by the base fragment, separate from
   * parentActivityProvider, which must yield an OnboardingActivity.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The fragment uses this activity as its ViewModelProvider owner, so whatever this supplies
   * decides which view model instance the page shares.
   */
  private final Provider<OnboardingActivity> parentActivityProvider;

  /**
   * Second factory provider; it feeds the fragment's own viewModelFactory field, while
   * viewModelFactoryProvider feeds the base class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  public OnboardingAllSetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnboardingActivity> parentActivityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.parentActivityProvider = parentActivityProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
  }

  public static MembersInjector<OnboardingAllSetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OnboardingActivity> parentActivityProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    return new OnboardingAllSetFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, parentActivityProvider, viewModelFactoryProvider2);
  }

  @Override
  public void injectMembers(OnboardingAllSetFragment instance) {
    // Base class fields come first, then the subclass fields. All of them must be set before
    // onViewCreated, which reads parentActivity and viewModelFactory.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectParentActivity(instance, parentActivityProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
  }

  /**
   * Writes the protected field directly, relying on the shared package.
   */
  public static void injectParentActivity(OnboardingAllSetFragment instance,
      OnboardingActivity parentActivity) {
    instance.parentActivity = parentActivity;
  }

  /**
   * Static so a caller can set just this field without building an injector.
   */
  public static void injectViewModelFactory(OnboardingAllSetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
