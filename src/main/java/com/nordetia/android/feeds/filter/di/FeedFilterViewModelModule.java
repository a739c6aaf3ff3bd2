/*
 * Puts three feed-filter view models into a map of ViewModel keyed by class through ViewModelKey,
 * so one consumer of that map can supply any of them by class. Each @Binds only retypes an
 * injectable instance as ViewModel, and a duplicate key would fail the Dagger build.
 */
package com.nordetia.android.feeds.filter.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.feeds.filter.viewmodel.networks.FeedFilterInstagramViewModel;
import com.nordetia.android.feeds.filter.viewmodel.networks.FeedFilterTwitterViewModel;
import com.nordetia.android.feeds.filter.viewmodel.rss.FeedFilterRssViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class FeedFilterViewModelModule {

    @ViewModelKey(FeedFilterInstagramViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel feedFilterInstagramViewModel(FeedFilterInstagramViewModel feedFilterInstagramViewModel);

    @ViewModelKey(FeedFilterRssViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel feedFilterRssViewModel(FeedFilterRssViewModel feedFilterRssViewModel);

    @ViewModelKey(FeedFilterTwitterViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel feedFilterTwitterViewModel(FeedFilterTwitterViewModel feedFilterTwitterViewModel);
}
