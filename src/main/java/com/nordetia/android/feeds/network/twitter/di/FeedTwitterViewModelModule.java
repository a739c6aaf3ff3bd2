/*
 * Dagger module for the Twitter feed that includes the feed filter ViewModel bindings, supplies a
 * qualified paging configuration and registers FeedTwitterViewModel in the ViewModel map.
 */
package com.nordetia.android.feeds.network.twitter.di;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.feeds.filter.di.FeedFilterViewModelModule;
import com.nordetia.android.feeds.network.twitter.viewmodel.FeedTwitterViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import javax.inject.Qualifier;

@dagger.Module(
    includes = FeedFilterViewModelModule.class
)
public abstract class FeedTwitterViewModelModule {
  @Qualifier
  public @interface FeedTwitterPagingConfig {}

  @Provides
  @FeedTwitterPagingConfig
  static PagedList.Config providePagedListConfig() {
    // Pages hold 20 items and loading begins 30 items before the end, more than a full page ahead;
    // with placeholders off, the list counts only items already loaded.
    return new PagedList.Config.Builder()
        .setPageSize(20)
        .setPrefetchDistance(30)
        .setEnablePlaceholders(false)
        .build();
  }

  @ViewModelKey(FeedTwitterViewModel.class)
  @Binds
  @IntoMap
  abstract ViewModel bindFeedTwitterViewModel(FeedTwitterViewModel viewModel);
}
