/*
 * Fills the injectable fields of an AssetActionsBottomSheetDialog from three providers kept since
 * construction. Each injectMembers call takes one value from every provider. It passes the first
 * two to the base fragment injector's static setters and writes the third through
 * injectHostActivity.
 */
package com.nordetia.android.assetlibrary.actions.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetActionsBottomSheetDialog_MembersInjector implements MembersInjector<AssetActionsBottomSheetDialog> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Has the same Provider<Activity> type as activityContextProvider, so the two can be swapped at
   * construction without a compile error; the constructor and create keep this third position.
   */
  private final Provider<Activity> hostActivityProvider;

  public AssetActionsBottomSheetDialog_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostActivityProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
  }

  public static MembersInjector<AssetActionsBottomSheetDialog> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostActivityProvider) {
    return new AssetActionsBottomSheetDialog_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostActivityProvider);
  }

  /**
   * Fields declared on the base fragment are set before the dialog's own field. Because get() is
   * called inline, a provider that throws leaves the earlier fields already assigned.
   */
  @Override
  public void injectMembers(AssetActionsBottomSheetDialog instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostActivity(instance, hostActivityProvider.get());
  }

  /**
   * This setter is static and separate from injectMembers so it can be called with a ready value.
   * It assigns the field directly, so the field cannot be private, and each call overwrites it.
   */
  public static void injectHostActivity(AssetActionsBottomSheetDialog instance,
      Activity hostActivity) {
    instance.hostActivity = hostActivity;
  }
}
