/*
 * Registers FeedRssViewModel in the Dagger map of ViewModels keyed by its class, and pulls in the
 * filter module's bindings. It also provides one qualified paging config that FeedRssRepository
 * injects for every paged list it builds.
 */
package com.nordetia.android.legacy.feeds.rss.di

import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.feeds.filter.di.FeedFilterViewModelModule
import com.nordetia.android.legacy.feeds.rss.viewmodel.FeedRssViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Qualifier
import kotlin.jvm.JvmStatic

@Module(includes = [FeedFilterViewModelModule::class])
abstract class FeedRSSViewModelModule {
    @ViewModelKey(FeedRssViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFeedRssViewModel(viewModel: FeedRssViewModel): ViewModel

    companion object {
        @JvmStatic
        @Provides
        @FeedRssPagingConfig
        fun providePagedListConfig(): PagedList.Config {
            return PagedList.Config.Builder()
                .apply {
                    // With a page size of 20 and a prefetch distance of 30, the next load starts
                    // while the user is still 30 items from the end, which is more than one page
                    // ahead.
                    setPageSize(20)
                    setPrefetchDistance(30)
                    // With placeholders off, the list size equals the number of loaded items.
                    setEnablePlaceholders(false)
                }.build()
        }
    }

    /**
     * The qualifier keeps this config apart from any other PagedList.Config binding in the graph.
     */
    @Qualifier
    annotation class FeedRssPagingConfig
}
