/*
 * Fills the injectable fields of an AssetLibraryGeneralBottomSheetFragment from three providers
 * that the constructor stores. injectMembers asks each provider for one value per call and hands
 * the activity context and view-model factory to the shared bottom-sheet base injector. It then
 * assigns the fragment manager itself through injectFm, so the base-class fields are set before
 * the subclass field.
 */
package com.nordetia.android.assetlibrary.filter.general.view;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetLibraryGeneralBottomSheetFragment_MembersInjector implements MembersInjector<AssetLibraryGeneralBottomSheetFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentManager> fmProvider;

  public AssetLibraryGeneralBottomSheetFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FragmentManager> fmProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fmProvider = fmProvider;
  }

  public static MembersInjector<AssetLibraryGeneralBottomSheetFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FragmentManager> fmProvider) {
    return new AssetLibraryGeneralBottomSheetFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, fmProvider);
  }

  /**
   * Each provider is asked again every time this runs, so injecting the same fragment twice
   * overwrites all three fields with whatever the providers return on that second call.
   */
  @Override
  public void injectMembers(AssetLibraryGeneralBottomSheetFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFm(instance, fmProvider.get());
  }

  /**
   * Static and provider-free, so a caller that already holds a FragmentManager can set it
   * directly; it writes the fm field itself, which therefore has to stay reachable from this
   * package.
   */
  public static void injectFm(AssetLibraryGeneralBottomSheetFragment instance, FragmentManager fm) {
    instance.fm = fm;
  }
}
