/*
 * Dagger module with no bindings of its own that only groups the Instagram, RSS and Twitter
 * view-model modules, so a component installs all three through one include.
 */
package com.nordetia.android.legacy.feeds.di

import com.nordetia.android.legacy.feeds.network.instagram.di.FeedInstagramViewModelModule
import com.nordetia.android.legacy.feeds.network.twitter.di.FeedTwitterViewModelModule
import com.nordetia.android.legacy.feeds.rss.di.FeedRSSViewModelModule

import dagger.Module

@Module(
    includes = [
        FeedInstagramViewModelModule::class,
        FeedRSSViewModelModule::class,
        FeedTwitterViewModelModule::class
    ]
)
abstract class FeedViewModelModule2 {
}
