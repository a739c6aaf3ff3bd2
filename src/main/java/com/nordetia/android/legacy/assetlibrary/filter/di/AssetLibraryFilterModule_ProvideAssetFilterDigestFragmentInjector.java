/*
 * Wires AssetFilterDigestFragment into Dagger Android by declaring a @PerFragment subcomponent for
 * it and placing that subcomponent's Factory into the injector map under the fragment's class key.
 * At injection time the map entry for the class is found and its Factory creates a subcomponent
 * that injects the fragment.
 */
package com.nordetia.android.legacy.assetlibrary.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.AssetFilterDigestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AssetLibraryFilterModule_ProvideAssetFilterDigestFragmentInjector.AssetFilterDigestFragmentSubcomponent.class)
public abstract class AssetLibraryFilterModule_ProvideAssetFilterDigestFragmentInjector {
  private AssetLibraryFilterModule_ProvideAssetFilterDigestFragmentInjector() {}

  /**
   * The class key must be unique among the map's bindings, otherwise the Dagger build reports a
   * duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(AssetFilterDigestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetFilterDigestFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface AssetFilterDigestFragmentSubcomponent extends AndroidInjector<AssetFilterDigestFragment> {
    /**
     * Given the fragment, this Factory yields the subcomponent that performs its injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetFilterDigestFragment> {}
  }
}
