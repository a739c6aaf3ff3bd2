/*
 * Fills the injectable fields of a PinterestBoardActivity. injectMembers first sets the android
 * injector and view model factory through InjectableActivity_MembersInjector, then the
 * alertDialogFactory field of this activity. Each call pulls one value from every provider, so the
 * activity must already exist, and its fields hold values only after injectMembers returns.
 */
package com.nordetia.android.publishing.pinterest.ui;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.util.AlertDialogFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PinterestBoardActivity_MembersInjector implements MembersInjector<PinterestBoardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public PinterestBoardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  public static MembersInjector<PinterestBoardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    return new PinterestBoardActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, alertDialogFactoryProvider);
  }

  @Override
  public void injectMembers(PinterestBoardActivity instance) {
    // The two InjectableActivity_MembersInjector assignments run before the activity's own field,
    // so by the time alertDialogFactory is set the other two fields are already in place.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so alertDialogFactory on the activity must stay visible to this
   * package for this line to compile.
   */
  public static void injectAlertDialogFactory(PinterestBoardActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
