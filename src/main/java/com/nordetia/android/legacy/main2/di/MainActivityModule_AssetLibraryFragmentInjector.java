/*
 * Wires AssetLibraryFragment into dagger.android injection. It declares the fragment's
 * subcomponent and enters that subcomponent's factory in the injector map under the fragment's
 * class.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.assetlibrary.view.AssetLibraryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        MainActivityModule_AssetLibraryFragmentInjector.AssetLibraryFragmentSubcomponent.class
)
public abstract class MainActivityModule_AssetLibraryFragmentInjector {
  private MainActivityModule_AssetLibraryFragmentInjector() {
  }

  /**
   * At injection time the map is looked up by the fragment's runtime class. The factory's
   * create(fragment) then builds a fresh subcomponent, which injects that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(AssetLibraryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetLibraryFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface AssetLibraryFragmentSubcomponent extends AndroidInjector<AssetLibraryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetLibraryFragment> {
    }
  }
}
