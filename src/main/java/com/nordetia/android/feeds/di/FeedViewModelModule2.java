/*
 * Declares no bindings of its own. Including it installs the Instagram, RSS and Twitter feed
 * view-model modules together in one step.
 */
package com.nordetia.android.feeds.di;

import com.nordetia.android.feeds.network.instagram.di.FeedInstagramViewModelModule;
import com.nordetia.android.feeds.network.twitter.di.FeedTwitterViewModelModule;
import com.nordetia.android.feeds.rss.di.FeedRSSViewModelModule;

@dagger.Module(includes = {FeedInstagramViewModelModule.class, FeedRSSViewModelModule.class,
        FeedTwitterViewModelModule.class})
public abstract class FeedViewModelModule2 {

}
