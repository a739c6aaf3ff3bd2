/*
 * Declares how PinterestBoardFragment instances are injected: a subcomponent scoped with
 * PerFragment and built from PinterestBoardFragmentModule, whose factory is bound into a map keyed
 * by the fragment class so a DispatchingAndroidInjector can find it for that fragment.
 */
package com.nordetia.android.publishing.pinterest.ui;

import com.nordetia.android.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        PinterestBoardActivityModule_PinterestBoardFragmentInjector.PinterestBoardFragmentSubcomponent.class
)
public abstract class PinterestBoardActivityModule_PinterestBoardFragmentInjector {
  /**
   * Private constructor keeps this abstract module from being instantiated; it only carries
   * binding declarations.
   */
  private PinterestBoardActivityModule_PinterestBoardFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PinterestBoardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PinterestBoardFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(
      modules = PinterestBoardFragmentModule.class
  )
  public interface PinterestBoardFragmentSubcomponent extends AndroidInjector<PinterestBoardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PinterestBoardFragment> {}
  }
}
