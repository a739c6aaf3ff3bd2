/*
 * Supplies an InjectableFragment with its dispatching Android injector and its ViewModelFactory,
 * both fetched from providers at injection time. Unlike the dialog fragment injector, it assigns
 * the Android injector field itself, so InjectableFragment must declare that field where this
 * package can reach it. Callers can bypass the providers by calling the two static setters with
 * values they already hold.
 */
package com.nordetia.android.legacy.common.di;

import com.nordetia.android.core.application.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InjectableFragment_MembersInjector implements MembersInjector<InjectableFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InjectableFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InjectableFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InjectableFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InjectableFragment instance) {
    // Each provider is asked once per call, in this order; a throwing provider stops the method
    // before the later field is set.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(InjectableFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  // Overwrites any earlier value without checking for null.
  public static void injectViewModelFactory(InjectableFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
