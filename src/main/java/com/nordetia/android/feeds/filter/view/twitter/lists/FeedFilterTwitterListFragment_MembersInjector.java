/*
 * Fills the injectable fields of a FeedFilterTwitterListFragment for Dagger. The five providers
 * are kept from construction and are asked once each per injectMembers call. The activity context
 * and view model factory are written through the base bottom-sheet injector, and the Twitter list
 * adapter, linear layout manager and item decorator are written by the static setters in this
 * class. Each of those setters can also be used alone.
 */
package com.nordetia.android.feeds.filter.view.twitter.lists;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.feeds.filter.view.twitter.lists.recyclerview.FeedFilterTwitterListAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFilterTwitterListFragment_MembersInjector implements MembersInjector<FeedFilterTwitterListFragment> {
  /**
   * These are providers rather than values, so dependencies are resolved at injection time instead
   * of when the injector is built.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeedFilterTwitterListAdapter> twitterListAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public FeedFilterTwitterListFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeedFilterTwitterListAdapter> twitterListAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.twitterListAdapterProvider = twitterListAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector type.
   */
  public static MembersInjector<FeedFilterTwitterListFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeedFilterTwitterListAdapter> twitterListAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new FeedFilterTwitterListFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, twitterListAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(FeedFilterTwitterListFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTwitterListAdapter(instance, twitterListAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * The direct field write means twitterListAdapter on the fragment must stay visible to this
   * package and keep its name. A null instance throws NullPointerException.
   */
  public static void injectTwitterListAdapter(
      FeedFilterTwitterListFragment instance,
      FeedFilterTwitterListAdapter twitterListAdapter) {
    instance.twitterListAdapter = twitterListAdapter;
  }

  public static void injectLinearLayoutManager(
      FeedFilterTwitterListFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(
      FeedFilterTwitterListFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
