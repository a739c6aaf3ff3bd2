/*
 * Registers injection for LocationNetworkListFragment with dagger.android by tying the fragment
 * class to the factory of the subcomponent declared here. Each injection request for the fragment
 * uses that factory to build a subcomponent and inject the instance.
 */
package com.nordetia.android.legacy.publishing.location.ui;

import com.nordetia.android.core.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is for dagger to generate the dependency injection code for the LocationNetworkListFragment.
 */
@dagger.Module(subcomponents = LocationActivityModule_NetworkListFragmentInjector.LocationNetworkListFragmentSubcomponent.class)
public abstract class LocationActivityModule_NetworkListFragmentInjector {
    private LocationActivityModule_NetworkListFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(LocationNetworkListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final LocationNetworkListFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface LocationNetworkListFragmentSubcomponent extends AndroidInjector<LocationNetworkListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LocationNetworkListFragment> {
        }
    }
}
