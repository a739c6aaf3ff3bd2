/*
 * Connects AssetLibraryGeneralBottomSheetFragment to Dagger Android: a @PerFragment subcomponent
 * is declared for it, and that subcomponent's Factory is bound into the injector map keyed by the
 * fragment's class. Injection looks up the fragment's class, invokes this Factory with the
 * fragment, and the created subcomponent injects its fields.
 */
package com.nordetia.android.legacy.assetlibrary.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.assetlibrary.filter.general.view.AssetLibraryGeneralBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AssetLibraryFilterModule_ProvideAssetLibraryGeneralBottomSheetFragmentInjector.AssetLibraryGeneralBottomSheetFragmentSubcomponent.class)
public abstract class AssetLibraryFilterModule_ProvideAssetLibraryGeneralBottomSheetFragmentInjector {
  private AssetLibraryFilterModule_ProvideAssetLibraryGeneralBottomSheetFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AssetLibraryGeneralBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetLibraryGeneralBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface AssetLibraryGeneralBottomSheetFragmentSubcomponent extends AndroidInjector<AssetLibraryGeneralBottomSheetFragment> {
    /**
     * The Factory turns a fragment instance into its own subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetLibraryGeneralBottomSheetFragment> {}
  }
}
