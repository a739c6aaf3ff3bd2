package com.nordetia.android.legacy.feeds.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells a {@link dagger.android.AndroidInjector} which is the {@link Subcomponent}
 * that we want to use by providing a subcomponent factory. It also tells the
 * {@link dagger.android.AndroidInjector} which key we want to use to identify this
 * {@link Subcomponent} inside the map.
 */
@dagger.Module(subcomponents = FeedFilterModule_ProvideFeedFilterTwitterProfileFragmentInjector.FeedFilterTwitterProfileFragmentSubcomponent.class)
public abstract class FeedFilterModule_ProvideFeedFilterTwitterProfileFragmentInjector {

    /**
     * Private constructor blocks instantiation of this binding-only module.
     */
    private FeedFilterModule_ProvideFeedFilterTwitterProfileFragmentInjector() {}

    /**
     * Subcomponent that injects a {@link FeedFilterTwitterProfileFragment}.
     */
    @PerFragment
    @Subcomponent
    public interface FeedFilterTwitterProfileFragmentSubcomponent extends AndroidInjector<FeedFilterTwitterProfileFragment> {

        /**
         * Each injection builds a new subcomponent, scoping PerFragment objects to one Twitter
         * profile fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedFilterTwitterProfileFragment> {
        }
    }

    /**
     * Tells Dagger to associate the {@link FeedFilterTwitterProfileFragment FeedFilterTwitterProfileFragmentClass}
     * key with the factory of {@link FeedFilterTwitterProfileFragmentSubcomponent}
     */
    @Binds
    @IntoMap
    @ClassKey(FeedFilterTwitterProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedFilterTwitterProfileFragmentSubcomponent.Factory builder);
}
