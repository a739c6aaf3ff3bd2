/*
 * Binds FeedInstagramViewModel into the Dagger map of ViewModels keyed by class, includes the
 * filter module's bindings, and provides a qualified paging configuration for the Instagram feed.
 */
package com.nordetia.android.legacy.feeds.network.instagram.di

import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.feeds.filter.di.FeedFilterViewModelModule
import com.nordetia.android.legacy.feeds.network.instagram.viewmodel.FeedInstagramViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Module(
        includes = [
            FeedFilterViewModelModule::class
        ]
)
abstract class FeedInstagramViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(FeedInstagramViewModel::class)
    abstract fun bindFeedInstagramViewModel(viewModel: FeedInstagramViewModel): ViewModel

    /**
     * This qualifier lets an injection site ask for this paging config and not some other
     * PagedList.Config binding.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class FeedInstagramPagingConfig


    companion object {
        /**
         * Pages hold 20 items. Loading starts once the reader is within 30 items of the loaded
         * end, which is more than a page ahead. With placeholders off, the list size counts only
         * loaded items.
         */
        @FeedInstagramPagingConfig
        @JvmStatic
        @Provides
        fun providePagedListConfig(): PagedList.Config = PagedList.Config.Builder()
                .setPageSize(20)
                .setPrefetchDistance(30)
                .setEnablePlaceholders(false)
                .build()
    }
}
