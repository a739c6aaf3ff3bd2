/*
 * Fills the injectable fields of a SearchTagFragment from six providers. injectMembers first sets
 * the three fields handled by InjectableFragment's helpers (Android injector, activity context,
 * view model factory). It then sets the fragment's own adapter, divider decoration and
 * TagsListActivity. The static inject methods assign fields directly, so those fields in
 * SearchTagFragment must be reachable from this package, and each method can also set a single
 * field on its own.
 */
package com.nordetia.android.tagging.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchTagFragment_MembersInjector implements MembersInjector<SearchTagFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the Activity-typed field set through the base helper, while activityProvider supplies
   * the fragment's TagsListActivity-typed field; they are separate bindings.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SearchTagsAdapter> searchTagsAdapterProvider;

  private final Provider<SimpleDividerItemDecoration> simpleDividerItemDecorationProvider;

  private final Provider<TagsListActivity> activityProvider;

  public SearchTagFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchTagsAdapter> searchTagsAdapterProvider,
      Provider<SimpleDividerItemDecoration> simpleDividerItemDecorationProvider,
      Provider<TagsListActivity> activityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchTagsAdapterProvider = searchTagsAdapterProvider;
    this.simpleDividerItemDecorationProvider = simpleDividerItemDecorationProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<SearchTagFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchTagsAdapter> searchTagsAdapterProvider,
      Provider<SimpleDividerItemDecoration> simpleDividerItemDecorationProvider,
      Provider<TagsListActivity> activityProvider) {
    return new SearchTagFragment_MembersInjector(
        androidInjectorProvider,
        activityContextProvider,
        viewModelFactoryProvider,
        searchTagsAdapterProvider,
        simpleDividerItemDecorationProvider,
        activityProvider);
  }

  /**
   * Each provider's get() is called once per injection, in this fixed order. If one throws, the
   * fields after it are left unset.
   */
  @Override
  public void injectMembers(SearchTagFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(
        instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    injectSearchTagsAdapter(instance, searchTagsAdapterProvider.get());
    injectSimpleDividerItemDecoration(instance, simpleDividerItemDecorationProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null from a provider is stored as is.
   */
  public static void injectSearchTagsAdapter(
      SearchTagFragment instance, SearchTagsAdapter searchTagsAdapter) {
    instance.searchTagsAdapter = searchTagsAdapter;
  }

  public static void injectSimpleDividerItemDecoration(
      SearchTagFragment instance, SimpleDividerItemDecoration simpleDividerItemDecoration) {
    instance.simpleDividerItemDecoration = simpleDividerItemDecoration;
  }

  public static void injectActivity(SearchTagFragment instance, TagsListActivity activity) {
    instance.activity = activity;
  }
}
