/*
 * Supplies the RSS feed's paging settings under the FeedRssPagingConfig qualifier, and adds
 * FeedRssViewModel to the view model map keyed by its class. It also brings in every binding from
 * FeedFilterViewModelModule.
 */
package com.nordetia.android.feeds.rss.di;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.feeds.filter.di.FeedFilterViewModelModule;
import com.nordetia.android.feeds.rss.viewmodel.FeedRssViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import javax.inject.Qualifier;

@dagger.Module(includes = {FeedFilterViewModelModule.class})
public abstract class FeedRSSViewModelModule {

    @Provides
    @FeedRssPagingConfig
    static PagedList.Config providePagedListConfig() {
        // Each page holds 20 items, and with placeholders off the list size equals the number of
        // items loaded so far. A prefetch distance of 30 starts the next load once access comes
        // within 30 items of the end of the loaded data.
        return new PagedList.Config.Builder()
                .setPageSize(20)
                .setPrefetchDistance(30)
                .setEnablePlaceholders(false)
                .build();
    }

    // Qualifier of the config above.
    @Qualifier
    public @interface FeedRssPagingConfig {
    }

    // Any request for FeedRssViewModel.class in the view model map gets the injected
    // FeedRssViewModel, with no extra construction code here.
    @Binds
    @IntoMap
    @ViewModelKey(FeedRssViewModel.class)
    abstract ViewModel bindFeedRssViewModel(FeedRssViewModel impl);

}
