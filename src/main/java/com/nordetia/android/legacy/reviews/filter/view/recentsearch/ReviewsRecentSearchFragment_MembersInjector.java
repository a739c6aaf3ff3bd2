/*
 * Fills the two adapter fields of a ReviewsRecentSearchFragment from providers. The constructor or
 * create() stores both providers. Each injectMembers call then asks each provider for a value, the
 * suggestions adapter first and then the recent-search adapter, and assigns each value straight to
 * the matching fragment field.
 */
package com.nordetia.android.legacy.reviews.filter.view.recentsearch;

import com.nordetia.android.legacy.recentsearch.RecentSearchAdapter;
import com.nordetia.android.legacy.reviews.filter.view.recentsearch.recyclerview.header.SuggestionsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsRecentSearchFragment_MembersInjector implements MembersInjector<ReviewsRecentSearchFragment> {
  private final Provider<SuggestionsAdapter> suggestionsAdapterProvider;

  private final Provider<RecentSearchAdapter> recentSearchAdapterProvider;

  public ReviewsRecentSearchFragment_MembersInjector(
      Provider<SuggestionsAdapter> suggestionsAdapterProvider,
      Provider<RecentSearchAdapter> recentSearchAdapterProvider) {
    this.suggestionsAdapterProvider = suggestionsAdapterProvider;
    this.recentSearchAdapterProvider = recentSearchAdapterProvider;
  }

  public static MembersInjector<ReviewsRecentSearchFragment> create(
      Provider<SuggestionsAdapter> suggestionsAdapterProvider,
      Provider<RecentSearchAdapter> recentSearchAdapterProvider) {
    return new ReviewsRecentSearchFragment_MembersInjector(suggestionsAdapterProvider, recentSearchAdapterProvider);
  }

  /**
   * Both providers are called on every injection, so whether a fragment gets a fresh adapter or a
   * shared one depends on each provider's own scoping.
   */
  @Override
  public void injectMembers(ReviewsRecentSearchFragment instance) {
    injectSuggestionsAdapter(instance, suggestionsAdapterProvider.get());
    injectRecentSearchAdapter(instance, recentSearchAdapterProvider.get());
  }

  /**
   * This setter is public and static, so a caller can set the field directly without any provider.
   * The value is assigned exactly as given.
   */
  public static void injectSuggestionsAdapter(ReviewsRecentSearchFragment instance,
      SuggestionsAdapter suggestionsAdapter) {
    instance.suggestionsAdapter = suggestionsAdapter;
  }

  public static void injectRecentSearchAdapter(ReviewsRecentSearchFragment instance,
      RecentSearchAdapter recentSearchAdapter) {
    instance.recentSearchAdapter = recentSearchAdapter;
  }
}
