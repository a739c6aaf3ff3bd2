package com.nordetia.android.assetlibrary.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.assetlibrary.filter.general.digest.view.AssetFilterDigestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the digest fragment subcomponent with the enclosing component.
 */
@dagger.Module(
  subcomponents = AssetLibraryFilterModule_ProvideAssetFilterDigestFragmentInjector.AssetFilterDigestFragmentSubcomponent.class
)
public abstract class AssetLibraryFilterModule_ProvideAssetFilterDigestFragmentInjector {
  private AssetLibraryFilterModule_ProvideAssetFilterDigestFragmentInjector() {}

  /**
   * Maps the digest fragment class to its injector factory so the fragment can be injected by
   * class lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(AssetFilterDigestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetFilterDigestFragmentSubcomponent.Factory builder);

  /**
   * Uses no extra modules, so only bindings from parent components are available.
   */
  @PerFragment
  @Subcomponent
  public interface AssetFilterDigestFragmentSubcomponent
      extends AndroidInjector<AssetFilterDigestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetFilterDigestFragment> {}
  }
}
