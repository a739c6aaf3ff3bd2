package com.nordetia.android.assetlibrary.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.assetlibrary.filter.sort.di.AssetSortByBottomSheetFragmentModule;
import com.nordetia.android.assetlibrary.filter.sort.view.AssetSortByBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the sort sheet subcomponent, whose graph also includes the sort module.
 */
@dagger.Module(
  subcomponents = AssetLibraryFilterModule_ProvideAssetSortByBottomSheetDialogInjector.AssetSortByBottomSheetFragmentSubcomponent.class
)
public abstract class AssetLibraryFilterModule_ProvideAssetSortByBottomSheetDialogInjector {
  private AssetLibraryFilterModule_ProvideAssetSortByBottomSheetDialogInjector() {}

  /**
   * Keyed by the sort fragment class, though the method name says dialog; the key is what lookup
   * uses.
   */
  @Binds
  @IntoMap
  @ClassKey(AssetSortByBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetSortByBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * The sort module is installed only here, so its bindings are scoped to this fragment and hidden
   * from the other filter sheets.
   */
  @PerFragment
  @Subcomponent(
    modules = {
      AssetSortByBottomSheetFragmentModule.class
    }
  )
  public interface AssetSortByBottomSheetFragmentSubcomponent
      extends AndroidInjector<AssetSortByBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetSortByBottomSheetFragment> {}
  }
}
