package com.nordetia.android.legacy.feeds.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.feeds.filter.view.rss.FeedFilterRssFragment;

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
@dagger.Module(subcomponents = FeedFilterModule_ProvideFeedFilterRssFragmentInjector.FeedFilterRssFragmentSubcomponent.class)
public abstract class FeedFilterModule_ProvideFeedFilterRssFragmentInjector {

    /**
     * Private constructor blocks instantiation of this binding-only module.
     */
    private FeedFilterModule_ProvideFeedFilterRssFragmentInjector() {}

    /**
     * Subcomponent that injects a {@link FeedFilterRssFragment}.
     */
    @PerFragment
    @Subcomponent
    public interface FeedFilterRssFragmentSubcomponent extends AndroidInjector<FeedFilterRssFragment> {

        /**
         * Creates a fresh PerFragment-scoped subcomponent for each RSS filter fragment injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedFilterRssFragment> {
        }
    }

    /**
     * Tells Dagger to associate the {@link FeedFilterRssFragment FeedFilterRssFragmentClass}
     * key with the factory of {@link FeedFilterRssFragmentSubcomponent}
     */
    @Binds
    @IntoMap
    @ClassKey(FeedFilterRssFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedFilterRssFragmentSubcomponent.Factory builder);
}
