/*
 * Declares the @PerFragment subcomponent that injects AssetFilterTypesFragment and binds its
 * Factory into Dagger Android's map of injector factories under the fragment's class key. When the
 * fragment is injected, the lookup by class reaches this Factory, which creates the subcomponent
 * that supplies the fragment's dependencies.
 */
package com.nordetia.android.legacy.assetlibrary.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.assetlibrary.filter.general.types.view.AssetFilterTypesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AssetLibraryFilterModule_ProvideAssetFilterTypesFragmentInjector.AssetFilterTypesFragmentSubcomponent.class)
public abstract class AssetLibraryFilterModule_ProvideAssetFilterTypesFragmentInjector {
  private AssetLibraryFilterModule_ProvideAssetFilterTypesFragmentInjector() {}

  /**
   * Reusing this class key for a second binding would break the Dagger build with a duplicate map
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(AssetFilterTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetFilterTypesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface AssetFilterTypesFragmentSubcomponent extends AndroidInjector<AssetFilterTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetFilterTypesFragment> {}
  }
}
