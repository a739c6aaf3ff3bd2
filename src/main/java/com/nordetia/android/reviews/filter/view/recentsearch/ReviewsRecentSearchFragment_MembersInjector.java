/*
 * Sets the injected members of a ReviewsRecentSearchFragment from seven providers captured at
 * construction. injectMembers() first sets the three base-fragment members through
 * InjectableFragment_MembersInjector. It then sets the fragment's own host activity, layout
 * manager, suggestions adapter and recent-search adapter, resolving each with a single get(). The
 * static inject methods assign the fragment's fields directly, so those fields must stay visible
 * to this package and keep these exact types.
 */
package com.nordetia.android.reviews.filter.view.recentsearch;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.recentsearch.RecentSearchAdapter;
import com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.SuggestionsAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReviewsRecentSearchFragment_MembersInjector implements MembersInjector<ReviewsRecentSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is a separate provider from activityContextProvider, even though both supply an Activity.
   * The first feeds the base-fragment member, and this one feeds the fragment's own hostActivity
   * field.
   */
  private final Provider<Activity> hostActivityProvider;

  /**
   * Unlike the ratings fragment's injector, this one resolves the layout manager at injection time
   * and stores the instance, not the provider.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SuggestionsAdapter> suggestionsAdapterProvider;

  private final Provider<RecentSearchAdapter> recentSearchAdapterProvider;

  public ReviewsRecentSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostActivityProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SuggestionsAdapter> suggestionsAdapterProvider,
      Provider<RecentSearchAdapter> recentSearchAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.suggestionsAdapterProvider = suggestionsAdapterProvider;
    this.recentSearchAdapterProvider = recentSearchAdapterProvider;
  }

  /**
   * Does the same as the constructor, returning the injector typed as MembersInjector. The
   * argument order must match the constructor, because the two Activity providers cannot be told
   * apart by type.
   */
  public static MembersInjector<ReviewsRecentSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostActivityProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SuggestionsAdapter> suggestionsAdapterProvider,
      Provider<RecentSearchAdapter> recentSearchAdapterProvider) {
    return new ReviewsRecentSearchFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostActivityProvider, linearLayoutManagerProvider, suggestionsAdapterProvider, recentSearchAdapterProvider);
  }

  /**
   * The base members are set first, then the fragment's own in declaration order. Each provider is
   * asked once per call, so with unscoped bindings a second injection swaps in a new layout
   * manager and new adapters.
   */
  @Override
  public void injectMembers(ReviewsRecentSearchFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostActivity(instance, hostActivityProvider.get());
    // A LinearLayoutManager can serve only one RecyclerView at a time, so this single instance
    // should be attached to just one list.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectSuggestionsAdapter(instance, suggestionsAdapterProvider.get());
    injectRecentSearchAdapter(instance, recentSearchAdapterProvider.get());
  }

  /**
   * Assigns the Activity obtained from hostActivityProvider, not the one passed to the base
   * activity-context member.
   */
  public static void injectHostActivity(ReviewsRecentSearchFragment instance, Activity hostActivity) {
    instance.hostActivity = hostActivity;
  }

  public static void injectLinearLayoutManager(ReviewsRecentSearchFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectSuggestionsAdapter(ReviewsRecentSearchFragment instance,
      SuggestionsAdapter suggestionsAdapter) {
    instance.suggestionsAdapter = suggestionsAdapter;
  }

  public static void injectRecentSearchAdapter(ReviewsRecentSearchFragment instance,
      RecentSearchAdapter recentSearchAdapter) {
    instance.recentSearchAdapter = recentSearchAdapter;
  }
}
