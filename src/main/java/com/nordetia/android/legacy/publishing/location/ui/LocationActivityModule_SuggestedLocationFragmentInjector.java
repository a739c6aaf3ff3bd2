/*
 * Lets dagger.android inject SuggestedLocationFragment. The module declares the fragment's
 * subcomponent and places its factory in the class-keyed injector map, where a lookup for this
 * fragment's class finds it.
 */
package com.nordetia.android.legacy.publishing.location.ui;

import com.nordetia.android.core.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is for dagger to generate the dependency injection code for the SuggestedLocationFragment.
 */
@dagger.Module(subcomponents = LocationActivityModule_SuggestedLocationFragmentInjector.SuggestedLocationFragmentSubcomponent.class)
public abstract class LocationActivityModule_SuggestedLocationFragmentInjector {
    private LocationActivityModule_SuggestedLocationFragmentInjector() {
    }

    /**
     * Dagger can supply the argument because the subcomponent is listed in the module annotation;
     * the binding only widens its type to AndroidInjector.Factory<?> so that it fits the shared
     * map.
     */
    @Binds
    @IntoMap
    @ClassKey(SuggestedLocationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final SuggestedLocationFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface SuggestedLocationFragmentSubcomponent extends AndroidInjector<SuggestedLocationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SuggestedLocationFragment> {
        }
    }
}
