/*
 * Registers a @PerFragment subcomponent that injects AssetFilterAuthorsFragment, and binds the
 * subcomponent's Factory into Dagger Android's class-keyed map of injector factories. Injecting
 * the fragment looks up its class in that map, calls this Factory with the fragment, and lets the
 * new subcomponent supply its dependencies.
 */
package com.nordetia.android.legacy.assetlibrary.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.assetlibrary.filter.authors.view.AssetFilterAuthorsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AssetLibraryFilterModule_ProvideAssetFilterAuthorsFragmentInjector.AssetFilterAuthorsFragmentSubcomponent.class)
public abstract class AssetLibraryFilterModule_ProvideAssetFilterAuthorsFragmentInjector {
  private AssetLibraryFilterModule_ProvideAssetFilterAuthorsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AssetFilterAuthorsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetFilterAuthorsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface AssetFilterAuthorsFragmentSubcomponent extends AndroidInjector<AssetFilterAuthorsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetFilterAuthorsFragment> {}
  }
}
