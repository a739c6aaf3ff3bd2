/*
 * Fills the dependencies of OnboardingSummaryFragment from three providers given to the
 * constructor. injectMembers hands the dispatching Android injector and a ViewModelFactory to
 * InjectableFragment_MembersInjector for the inherited members. After that it stores a
 * ViewModelProvider.Factory in the fragment's own viewModelFactory field. No value is kept in this
 * class; each call to injectMembers asks every provider afresh with get().
 */
package com.nordetia.android.legacy.onboarding.view;

import androidx.lifecycle.ViewModelProvider;

import com.nordetia.android.core.application.ViewModelFactory;
import com.nordetia.android.legacy.common.di.InjectableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnboardingSummaryFragment_MembersInjector
    implements MembersInjector<OnboardingSummaryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public OnboardingSummaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  /**
   * Builds an injector exactly as the constructor does, with the providers in the same order.
   */
  public static MembersInjector<OnboardingSummaryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new OnboardingSummaryFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingSummaryFragment instance) {
    // The inherited members come first, so the subclass field is always the last one written.
    InjectableFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      OnboardingSummaryFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the field must stay reachable from this package; static, so no
    // injector instance is needed.
    instance.viewModelFactory = viewModelFactory;
  }
}
