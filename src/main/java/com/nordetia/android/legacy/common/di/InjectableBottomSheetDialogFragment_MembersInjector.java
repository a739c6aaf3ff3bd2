/*
 * Supplies an InjectableBottomSheetDialogFragment with its ViewModelFactory and nothing else;
 * unlike the activity and fragment injectors in this package it sets no Android injector. The
 * provider is stored at construction and queried once per injectMembers call, and the static
 * setter writes the field directly, so it must remain reachable from this package.
 */
package com.nordetia.android.legacy.common.di;

import com.nordetia.android.core.application.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InjectableBottomSheetDialogFragment_MembersInjector implements MembersInjector<InjectableBottomSheetDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InjectableBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InjectableBottomSheetDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InjectableBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InjectableBottomSheetDialogFragment instance) {
    // A null provider or a throwing get() leaves the fragment's factory unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InjectableBottomSheetDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
