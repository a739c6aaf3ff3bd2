/*
 * Provides dagger.android injection for PinterestBoardFragment. The module declares the fragment's
 * subcomponent, and the @Binds entry makes its factory the result of looking up the fragment's
 * class in the injector map. A subcomponent is created from it for each injected instance.
 */
package com.nordetia.android.legacy.publishing.pinterest.ui;

import com.nordetia.android.core.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is for dagger to generate the dependency injection code for the PinterestBoardFragment.
 */
@dagger.Module(subcomponents = PinterestBoardActivityModule_PinterestBoardFragmentInjector.PinterestBoardFragmentSubcomponent.class)
public abstract class PinterestBoardActivityModule_PinterestBoardFragmentInjector {

    private PinterestBoardActivityModule_PinterestBoardFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(PinterestBoardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final PinterestBoardFragmentSubcomponent.Factory builder);

    /**
     * As a child subcomponent, it can still see the parent component's bindings while the fragment
     * is injected.
     */
    @PerFragment
    @Subcomponent
    public interface PinterestBoardFragmentSubcomponent extends AndroidInjector<PinterestBoardFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PinterestBoardFragment> {
        }
    }
}
