/*
 * Fills the injected fields of InboxRecentSearchFragment. One provider is kept for a suggestions
 * adapter and one for a recent search adapter. injectMembers takes one value from each provider
 * and hands it to the matching static setter, which writes it directly into the fragment's field.
 */
package com.nordetia.android.legacy.inbox.filter.view.recentsearch;

import com.nordetia.android.legacy.inbox.filter.view.recentsearch.recyclerview.header.SuggestionsAdapter;
import com.nordetia.android.legacy.recentsearch.RecentSearchAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxRecentSearchFragment_MembersInjector
    implements MembersInjector<InboxRecentSearchFragment> {
  private final Provider<SuggestionsAdapter> suggestionsAdapterProvider;

  private final Provider<RecentSearchAdapter> recentSearchAdapterProvider;

  public InboxRecentSearchFragment_MembersInjector(
      Provider<SuggestionsAdapter> suggestionsAdapterProvider,
      Provider<RecentSearchAdapter> recentSearchAdapterProvider) {
    this.suggestionsAdapterProvider = suggestionsAdapterProvider;
    this.recentSearchAdapterProvider = recentSearchAdapterProvider;
  }

  public static MembersInjector<InboxRecentSearchFragment> create(
      Provider<SuggestionsAdapter> suggestionsAdapterProvider,
      Provider<RecentSearchAdapter> recentSearchAdapterProvider) {
    return new InboxRecentSearchFragment_MembersInjector(suggestionsAdapterProvider, recentSearchAdapterProvider);
  }

  @Override
  public void injectMembers(InboxRecentSearchFragment instance) {
    // The suggestions adapter is set before the recent search adapter. Each provider is asked once
    // per fragment, so the provider's scope decides whether fragments share adapters.
    injectSuggestionsAdapter(instance, suggestionsAdapterProvider.get());
    injectRecentSearchAdapter(instance, recentSearchAdapterProvider.get());
  }

  public static void injectSuggestionsAdapter(InboxRecentSearchFragment instance,
      SuggestionsAdapter suggestionsAdapter) {
    // Direct assignment with no null check, so the field must be reachable from this package.
    instance.suggestionsAdapter = suggestionsAdapter;
  }

  public static void injectRecentSearchAdapter(InboxRecentSearchFragment instance,
      RecentSearchAdapter recentSearchAdapter) {
    instance.recentSearchAdapter = recentSearchAdapter;
  }
}
