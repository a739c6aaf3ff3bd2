/*
 * Makes GoogleMyBusinessOptionsTypeListFragment injectable through dagger.android. The module
 * annotation declares a @PerFragment subcomponent, and its factory, bound under the fragment's
 * class key, is what the injector map returns when such a fragment requests injection. That
 * factory then creates a subcomponent for that single instance.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui;

import com.nordetia.android.core.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is for dagger to generate the dependency injection code for the GoogleMyBusinessOptionsTypeListFragment.
 */
@dagger.Module(subcomponents = GoogleMyBusinessOptionsActivityModule_GoogleMyBusinessOptionsTypeListFragmentInjector.GoogleMyBusinessOptionsTypeListFragmentSubcomponent.class)
public abstract class GoogleMyBusinessOptionsActivityModule_GoogleMyBusinessOptionsTypeListFragmentInjector {
    /**
     * Private so nothing instantiates the module; it holds only an abstract binding, which Dagger
     * uses without an instance.
     */
    private GoogleMyBusinessOptionsActivityModule_GoogleMyBusinessOptionsTypeListFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(GoogleMyBusinessOptionsTypeListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            final GoogleMyBusinessOptionsTypeListFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface GoogleMyBusinessOptionsTypeListFragmentSubcomponent
            extends AndroidInjector<GoogleMyBusinessOptionsTypeListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GoogleMyBusinessOptionsTypeListFragment> {
        }
    }
}
