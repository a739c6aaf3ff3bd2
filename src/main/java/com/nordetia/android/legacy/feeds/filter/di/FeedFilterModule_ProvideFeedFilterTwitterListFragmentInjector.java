package com.nordetia.android.legacy.feeds.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.feeds.filter.view.twitter.lists.FeedFilterTwitterListFragment;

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
@dagger.Module(subcomponents = FeedFilterModule_ProvideFeedFilterTwitterListFragmentInjector.FeedFilterTwitterListFragmentSubcomponent.class)
public abstract class FeedFilterModule_ProvideFeedFilterTwitterListFragmentInjector {

    /**
     * Private constructor blocks instantiation of this binding-only module.
     */
    private FeedFilterModule_ProvideFeedFilterTwitterListFragmentInjector() {}

    /**
     * Subcomponent that injects a {@link FeedFilterTwitterListFragment}.
     */
    @PerFragment
    @Subcomponent
    public interface FeedFilterTwitterListFragmentSubcomponent extends AndroidInjector<FeedFilterTwitterListFragment> {

        /**
         * Each injection builds a new subcomponent, so PerFragment objects live as long as one
         * Twitter list fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedFilterTwitterListFragment> {
        }
    }

    /**
     * Tells Dagger to associate the {@link FeedFilterTwitterListFragment FeedFilterTwitterListFragmentClass}
     * key with the factory of {@link FeedFilterTwitterListFragmentSubcomponent}
     */
    @Binds
    @IntoMap
    @ClassKey(FeedFilterTwitterListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedFilterTwitterListFragmentSubcomponent.Factory builder);
}
