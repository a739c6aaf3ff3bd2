/*
 * Fills the dependency fields of an existing InboxRecentSearchFragment from Dagger providers held
 * since construction. injectMembers sets the three members common to injectable fragments through
 * InjectableFragment_MembersInjector. It then sets the host activity, the layout manager, and the
 * suggestions and recent-search adapters through this class's static setters. Every provider is
 * resolved with get() during the call, so the fragment receives concrete instances rather than
 * providers.
 */
package com.nordetia.android.inbox.filter.view.recentsearch;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.inbox.filter.view.recentsearch.recyclerview.header.SuggestionsAdapter;
import com.nordetia.android.recentsearch.RecentSearchAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxRecentSearchFragment_MembersInjector implements MembersInjector<InboxRecentSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is a provider separate from activityContextProvider, and its result goes into a different
   * field. Nothing in this class assumes the two give the same Activity.
   */
  private final Provider<Activity> hostActivityProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SuggestionsAdapter> suggestionsAdapterProvider;

  private final Provider<RecentSearchAdapter> recentSearchAdapterProvider;

  public InboxRecentSearchFragment_MembersInjector(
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

  public static MembersInjector<InboxRecentSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostActivityProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SuggestionsAdapter> suggestionsAdapterProvider,
      Provider<RecentSearchAdapter> recentSearchAdapterProvider) {
    return new InboxRecentSearchFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostActivityProvider, linearLayoutManagerProvider, suggestionsAdapterProvider, recentSearchAdapterProvider);
  }

  /**
   * Assignments run in order with no error handling, so if a provider's get() throws, the fields
   * after it stay unset. The base-class members are always written first.
   */
  @Override
  public void injectMembers(InboxRecentSearchFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostActivity(instance, hostActivityProvider.get());
    // The manager is resolved now rather than kept as a provider, so the fragment holds one fixed
    // LinearLayoutManager instead of fetching new ones on demand.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectSuggestionsAdapter(instance, suggestionsAdapterProvider.get());
    injectRecentSearchAdapter(instance, recentSearchAdapterProvider.get());
  }

  /**
   * Each setter writes a fragment field directly, so those fields must be visible from this
   * package. Being public and static, any setter can also be called on its own to set just one
   * field.
   */
  public static void injectHostActivity(InboxRecentSearchFragment instance,
      Activity hostActivity) {
    instance.hostActivity = hostActivity;
  }

  public static void injectLinearLayoutManager(InboxRecentSearchFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectSuggestionsAdapter(InboxRecentSearchFragment instance,
      SuggestionsAdapter suggestionsAdapter) {
    instance.suggestionsAdapter = suggestionsAdapter;
  }

  public static void injectRecentSearchAdapter(InboxRecentSearchFragment instance,
      RecentSearchAdapter recentSearchAdapter) {
    instance.recentSearchAdapter = recentSearchAdapter;
  }
}
