package com.nordetia.android.assetlibrary.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.assetlibrary.filter.general.types.view.AssetFilterTypesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the types fragment subcomponent with the enclosing component.
 */
@dagger.Module(
  subcomponents = AssetLibraryFilterModule_ProvideAssetFilterTypesFragmentInjector.AssetFilterTypesFragmentSubcomponent.class
)
public abstract class AssetLibraryFilterModule_ProvideAssetFilterTypesFragmentInjector {
  private AssetLibraryFilterModule_ProvideAssetFilterTypesFragmentInjector() {}

  /**
   * Maps the types fragment class to its injector factory for runtime lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(AssetFilterTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetFilterTypesFragmentSubcomponent.Factory builder);

  /**
   * Scoped per fragment and with no modules of its own, so it relies on parent bindings.
   */
  @PerFragment
  @Subcomponent
  public interface AssetFilterTypesFragmentSubcomponent
      extends AndroidInjector<AssetFilterTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetFilterTypesFragment> {}
  }
}
