/*
 * Hooks GoogleMyBusinessOptionsFragment into dagger.android injection. The module declares the
 * fragment's subcomponent, and the @Binds method adds that subcomponent's factory to a map keyed
 * by fragment class. When a fragment is injected, its class is looked up in that map, and the
 * factory found builds a new subcomponent that injects that instance.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui;

import com.nordetia.android.core.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is for dagger to generate the dependency injection code for the GoogleMyBusinessOptionsFragment.
 */
@dagger.Module(subcomponents = GoogleMyBusinessOptionsActivityModule_GoogleMyBusinessOptionsFragmentInjector.GoogleMyBusinessOptionsFragmentSubcomponent.class)
public abstract class GoogleMyBusinessOptionsActivityModule_GoogleMyBusinessOptionsFragmentInjector {
    private GoogleMyBusinessOptionsActivityModule_GoogleMyBusinessOptionsFragmentInjector() {
    }

    /**
     * Matching is on the exact runtime class, so a subclass of the fragment finds no entry here.
     */
    @Binds
    @IntoMap
    @ClassKey(GoogleMyBusinessOptionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final GoogleMyBusinessOptionsFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface GoogleMyBusinessOptionsFragmentSubcomponent extends AndroidInjector<GoogleMyBusinessOptionsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GoogleMyBusinessOptionsFragment> {
        }
    }
}
