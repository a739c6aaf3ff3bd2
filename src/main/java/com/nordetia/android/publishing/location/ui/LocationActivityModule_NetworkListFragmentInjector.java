/*
 * Registers a Dagger subcomponent that injects LocationNetworkListFragment. The subcomponent's
 * factory goes into the map of AndroidInjector factories, keyed by the fragment class, so a
 * DispatchingAndroidInjector can find it when the fragment asks to be injected. Each injection
 * builds a PerFragment-scoped subcomponent from LocationNetworkListFragmentModule.
 */
package com.nordetia.android.publishing.location.ui;

import com.nordetia.android.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LocationActivityModule_NetworkListFragmentInjector.LocationNetworkListFragmentSubcomponent.class)
public abstract class LocationActivityModule_NetworkListFragmentInjector {
  private LocationActivityModule_NetworkListFragmentInjector() {}

  /**
   * The key must be the fragment's exact class, because the dispatching injector looks up
   * factories by the runtime class of the instance.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationNetworkListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationNetworkListFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = LocationNetworkListFragmentModule.class)
  public interface LocationNetworkListFragmentSubcomponent extends AndroidInjector<LocationNetworkListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationNetworkListFragment> {}
  }
}
