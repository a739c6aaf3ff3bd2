package com.nordetia.android.legacy.feeds.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsFragment;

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
@dagger.Module(subcomponents = FeedFilterModule_ProvideFeedFilterInstagramHashtagsFragmentInjector.FeedFilterInstagramHashtagsFragmentSubcomponent.class)
public abstract class FeedFilterModule_ProvideFeedFilterInstagramHashtagsFragmentInjector {

    /**
     * Private constructor keeps this abstract module from being instantiated or subclassed outside
     * the class.
     */
    private FeedFilterModule_ProvideFeedFilterInstagramHashtagsFragmentInjector() {}

    /**
     * Subcomponent that injects a {@link FeedFilterInstagramHashtagsFragment}.
     */
    @PerFragment
    @Subcomponent
    public interface FeedFilterInstagramHashtagsFragmentSubcomponent extends AndroidInjector<FeedFilterInstagramHashtagsFragment> {

        /**
         * Factory the AndroidInjector map resolves to create one subcomponent per fragment
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedFilterInstagramHashtagsFragment> {
        }
    }

    /**
     * Tells Dagger to associate the {@link FeedFilterInstagramHashtagsFragment FeedFilterInstagramHashtagsFragmentClass}
     * key with the factory of {@link FeedFilterInstagramHashtagsFragmentSubcomponent}
     */
    @Binds
    @IntoMap
    @ClassKey(FeedFilterInstagramHashtagsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedFilterInstagramHashtagsFragmentSubcomponent.Factory builder);
}
