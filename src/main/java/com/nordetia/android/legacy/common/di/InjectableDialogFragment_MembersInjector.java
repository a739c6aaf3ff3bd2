/*
 * Supplies an InjectableDialogFragment with a dispatching Android injector and a ViewModelFactory
 * from providers stored at construction. The Android injector goes through the
 * dagger.android.support DaggerDialogFragment injector, which compiles only because
 * InjectableDialogFragment is a DaggerDialogFragment subtype, so that field belongs to the
 * superclass and this class has no setter for it. Only the ViewModelFactory field is assigned here
 * directly.
 */
package com.nordetia.android.legacy.common.di;

import com.nordetia.android.core.application.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InjectableDialogFragment_MembersInjector implements MembersInjector<InjectableDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InjectableDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InjectableDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InjectableDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InjectableDialogFragment instance) {
    // Delegates because the Android injector field is inherited; each injectMembers call queries
    // each provider once, this one first.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct assignment requires the field to stay visible from this package.
  public static void injectViewModelFactory(InjectableDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
