package com.nordetia.android.assetlibrary.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.assetlibrary.filter.general.view.AssetLibraryGeneralBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the general bottom sheet subcomponent with the enclosing component.
 */
@dagger.Module(
  subcomponents = AssetLibraryFilterModule_ProvideAssetLibraryGeneralBottomSheetFragmentInjector.AssetLibraryGeneralBottomSheetFragmentSubcomponent.class
)
public abstract class AssetLibraryFilterModule_ProvideAssetLibraryGeneralBottomSheetFragmentInjector {
  private AssetLibraryFilterModule_ProvideAssetLibraryGeneralBottomSheetFragmentInjector() {}

  /**
   * The key must be the general bottom sheet's exact class; a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AssetLibraryGeneralBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetLibraryGeneralBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * Scoped per fragment, so scoped bindings live only as long as this sheet's injector, and parent
   * bindings fill the rest.
   */
  @PerFragment
  @Subcomponent
  public interface AssetLibraryGeneralBottomSheetFragmentSubcomponent
      extends AndroidInjector<AssetLibraryGeneralBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetLibraryGeneralBottomSheetFragment> {}
  }
}
