/*
 * Registers a Dagger subcomponent that injects SuggestedLocationFragment. Its factory is bound
 * into the AndroidInjector factory map under the fragment class, so a DispatchingAndroidInjector
 * can find it when the fragment asks to be injected. Each injection builds a PerFragment-scoped
 * subcomponent from SuggestedLocationFragmentModule, which supplies the fragment's adapter.
 */
package com.nordetia.android.publishing.location.ui;

import com.nordetia.android.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LocationActivityModule_SuggestedLocationFragmentInjector.SuggestedLocationFragmentSubcomponent.class)
public abstract class LocationActivityModule_SuggestedLocationFragmentInjector {
  private LocationActivityModule_SuggestedLocationFragmentInjector() {}

  /**
   * The lookup goes by the instance's exact runtime class, so a subclass of
   * SuggestedLocationFragment would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SuggestedLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuggestedLocationFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = SuggestedLocationFragmentModule.class)
  public interface SuggestedLocationFragmentSubcomponent extends AndroidInjector<SuggestedLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuggestedLocationFragment> {}
  }
}
