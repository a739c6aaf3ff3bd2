/*
 * Gives each of four feed-filter fragments its own injector. Dagger backs every abstract method
 * with a subcomponent scoped PerFragment, as set out by the matching
 * FeedFilterModule_Provide...Injector modules below. The methods are never called; only their
 * return types and annotations matter.
 */
package com.nordetia.android.feeds.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsFragment;
import com.nordetia.android.feeds.filter.view.rss.FeedFilterRssFragment;
import com.nordetia.android.feeds.filter.view.twitter.lists.FeedFilterTwitterListFragment;
import com.nordetia.android.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FeedFilterModule {

    /**
     * Only fragments listed here can be injected through the dispatching injector; any other
     * fragment class finds no factory and the lookup throws.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract FeedFilterInstagramHashtagsFragment provideFeedFilterInstagramHashtagsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract FeedFilterRssFragment provideFeedFilterRssFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract FeedFilterTwitterListFragment provideFeedFilterTwitterListFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract FeedFilterTwitterProfileFragment provideFeedFilterTwitterProfileFragmentInjector();
}
