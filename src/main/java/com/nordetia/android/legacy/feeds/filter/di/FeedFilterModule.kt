/*
 * Dagger module that makes Dagger generate an Android injector subcomponent for each of the four
 * feed filter fragments, so each fragment can be member-injected; every subcomponent carries the
 * PerFragment scope, so scoped objects live as long as that fragment's injector.
 */
package com.nordetia.android.legacy.feeds.filter.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsFragment
import com.nordetia.android.legacy.feeds.filter.view.rss.FeedFilterRssFragment
import com.nordetia.android.legacy.feeds.filter.view.twitter.lists.FeedFilterTwitterListFragment
import com.nordetia.android.legacy.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeedFilterModule {

    /**
     * These methods are never called; the return type only names the fragment whose subcomponent
     * Dagger generates.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideFeedFilterInstagramHashtagsFragmentInjector(): FeedFilterInstagramHashtagsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideFeedFilterRssFragmentInjector(): FeedFilterRssFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideFeedFilterTwitterListFragmentInjector(): FeedFilterTwitterListFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideFeedFilterTwitterProfileFragmentInjector(): FeedFilterTwitterProfileFragment
}
