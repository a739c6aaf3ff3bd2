/*
 * Registers injection for AssetSortByBottomSheetFragment with Dagger Android by declaring a
 * @PerFragment subcomponent and binding its Factory into the injector map keyed by
 * AssetSortByBottomSheetFragment's class. The fragment's injection request finds that entry by
 * class, and the Factory builds a subcomponent that injects it.
 */
package com.nordetia.android.legacy.assetlibrary.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.assetlibrary.filter.sort.view.AssetSortByBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AssetLibraryFilterModule_ProvideAssetSortByBottomSheetDialogInjector.AssetSortByBottomSheetFragmentSubcomponent.class)
public abstract class AssetLibraryFilterModule_ProvideAssetSortByBottomSheetDialogInjector {
  private AssetLibraryFilterModule_ProvideAssetSortByBottomSheetDialogInjector() {}

  /**
   * The map key is the fragment's class, so a lookup for any other class never reaches this
   * Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AssetSortByBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetSortByBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface AssetSortByBottomSheetFragmentSubcomponent extends AndroidInjector<AssetSortByBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetSortByBottomSheetFragment> {}
  }
}
