/*
 * Dagger module that adds the three feed filter view models to a multibound map of ViewModel
 * providers keyed by class, for lookup when a view model is requested.
 */
package com.nordetia.android.legacy.feeds.filter.di

import androidx.lifecycle.ViewModel

import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.feeds.filter.viewmodel.networks.FeedFilterInstagramViewModel
import com.nordetia.android.legacy.feeds.filter.viewmodel.networks.FeedFilterTwitterViewModel
import com.nordetia.android.legacy.feeds.filter.viewmodel.rss.FeedFilterRssViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FeedFilterViewModelModule {
    /**
     * Binds maps the injectable concrete class into the ViewModel map with no provider body; the
     * ViewModelKey must match the class used at lookup, or no entry is found.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeedFilterInstagramViewModel::class)
    abstract fun feedFilterInstagramViewModel(viewModel: FeedFilterInstagramViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedFilterRssViewModel::class)
    abstract fun feedFilterRssViewModel(viewModel: FeedFilterRssViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedFilterTwitterViewModel::class)
    abstract fun feedFilterTwitterViewModel(viewModel: FeedFilterTwitterViewModel): ViewModel
}
