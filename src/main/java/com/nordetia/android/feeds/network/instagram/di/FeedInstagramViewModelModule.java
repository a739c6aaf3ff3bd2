/*
 * Registers the Instagram hashtag feed's view model in a map of view model bindings keyed by its
 * class. It also supplies this feed's paging settings under their own qualifier and brings in the
 * filter module's bindings.
 */
package com.nordetia.android.feeds.network.instagram.di;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.feeds.filter.di.FeedFilterViewModelModule;
import com.nordetia.android.feeds.network.instagram.viewmodel.FeedInstagramViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import javax.inject.Qualifier;

@dagger.Module( includes = FeedFilterViewModelModule.class )
public abstract class FeedInstagramViewModelModule {

    @ViewModelKey( FeedInstagramViewModel.class )
    @Binds
    @IntoMap
    abstract ViewModel bindFeedInstagramViewModel( FeedInstagramViewModel viewModel );

    @Provides
    @FeedInstagramPagingConfig
    static PagedList.Config providePagedListConfig() {
        // Loads 20 items per page and asks for the next page once scrolling comes within 30 items
        // of the loaded edge; with placeholders off, the list's size counts only the items already
        // loaded.
        return new PagedList.Config.Builder()
                .setPageSize( 20 )
                .setPrefetchDistance( 30 )
                .setEnablePlaceholders( false )
                .build();
    }

    /**
     * Qualifier for the paging config specific to this feed, which the provider above carries.
     */
    @Qualifier
    public @interface FeedInstagramPagingConfig {
    }
}
