/*
 * A Dagger module that puts FeedTwitterViewModel into the ViewModel map under its class key and
 * provides a qualified PagedList.Config, which FeedTwitterRepository injects to build its paged
 * list. It also pulls in the filter view model module's bindings.
 */
package com.nordetia.android.legacy.feeds.network.twitter.di

import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.feeds.filter.di.FeedFilterViewModelModule
import com.nordetia.android.legacy.feeds.network.twitter.viewmodel.FeedTwitterViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Qualifier

import kotlin.jvm.JvmStatic

@Module(
    includes = [
        FeedFilterViewModelModule::class
    ]
)
abstract class FeedTwitterViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(FeedTwitterViewModel::class)
    abstract fun bindFeedTwitterViewModel(viewModel: FeedTwitterViewModel): ViewModel

    /**
     * Separates this PagedList.Config from any other config in the graph, so the Twitter
     * repository gets exactly this one.
     */
    @Qualifier
    annotation class FeedTwitterPagingConfig

    companion object {
        @JvmStatic
        @FeedTwitterPagingConfig
        @Provides
        fun providePagedListConfig(): PagedList.Config {
            // Each page holds 20 items, and the next page starts loading once the view is within
            // 30 items of the end of the loaded data. With placeholders off, the list grows only
            // as pages arrive.
            return PagedList.Config.Builder()
                .setPageSize(20)
                .setPrefetchDistance(30)
                .setEnablePlaceholders(false)
                .build()
        }
    }
}
