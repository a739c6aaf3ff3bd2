package com.nordetia.android.assetlibrary.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.assetlibrary.filter.authors.view.AssetFilterAuthorsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the authors fragment subcomponent with the enclosing component.
 */
@dagger.Module(
  subcomponents = AssetLibraryFilterModule_ProvideAssetFilterAuthorsFragmentInjector.AssetFilterAuthorsFragmentSubcomponent.class
)
public abstract class AssetLibraryFilterModule_ProvideAssetFilterAuthorsFragmentInjector {
  private AssetLibraryFilterModule_ProvideAssetFilterAuthorsFragmentInjector() {}

  /**
   * Keyed by the fragment class; a second binding with this key would be a duplicate map entry and
   * fail at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(AssetFilterAuthorsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetFilterAuthorsFragmentSubcomponent.Factory builder);

  /**
   * Per-fragment scope: scoped bindings are shared only within one fragment's injection graph.
   */
  @PerFragment
  @Subcomponent
  public interface AssetFilterAuthorsFragmentSubcomponent
      extends AndroidInjector<AssetFilterAuthorsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetFilterAuthorsFragment> {}
  }
}
