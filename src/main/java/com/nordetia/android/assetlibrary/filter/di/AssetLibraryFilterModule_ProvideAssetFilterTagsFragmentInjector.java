package com.nordetia.android.assetlibrary.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.assetlibrary.filter.tags.view.AssetFilterTagsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the tags fragment subcomponent with the enclosing component.
 */
@dagger.Module(
  subcomponents = AssetLibraryFilterModule_ProvideAssetFilterTagsFragmentInjector.AssetFilterTagsFragmentSubcomponent.class
)
public abstract class AssetLibraryFilterModule_ProvideAssetFilterTagsFragmentInjector {
  private AssetLibraryFilterModule_ProvideAssetFilterTagsFragmentInjector() {}

  /**
   * Maps the tags fragment class to its injector factory for runtime lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(AssetFilterTagsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetFilterTagsFragmentSubcomponent.Factory builder);

  /**
   * Scoped per fragment and with no modules of its own, so it resolves everything from parents.
   */
  @PerFragment
  @Subcomponent
  public interface AssetFilterTagsFragmentSubcomponent
      extends AndroidInjector<AssetFilterTagsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetFilterTagsFragment> {}
  }
}
