/*
 * Lets Dagger Android inject AssetFilterTagsFragment by declaring a @PerFragment subcomponent and
 * binding its Factory into the map of injector factories keyed by AssetFilterTagsFragment's class.
 * A request to inject the fragment picks this entry by class, and the resulting subcomponent fills
 * the fragment's fields.
 */
package com.nordetia.android.legacy.assetlibrary.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.assetlibrary.filter.tags.view.AssetFilterTagsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AssetLibraryFilterModule_ProvideAssetFilterTagsFragmentInjector.AssetFilterTagsFragmentSubcomponent.class)
public abstract class AssetLibraryFilterModule_ProvideAssetFilterTagsFragmentInjector {
  private AssetLibraryFilterModule_ProvideAssetFilterTagsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AssetFilterTagsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetFilterTagsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface AssetFilterTagsFragmentSubcomponent extends AndroidInjector<AssetFilterTagsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetFilterTagsFragment> {}
  }
}
