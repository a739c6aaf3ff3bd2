/*
 * Fills the injectable fields of a FeedFilterRssFragment for Dagger. The constructor stores five
 * providers, and each injectMembers call asks every one of them once. It passes the activity
 * context and view model factory to the base bottom-sheet injector, then sets the RSS
 * subscriptions adapter, linear layout manager and item decorator through the static setters here.
 * Those setters can also be called alone to set a single field.
 */
package com.nordetia.android.feeds.filter.view.rss;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.feeds.filter.view.rss.recyclerview.FeedFilterRssAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFilterRssFragment_MembersInjector implements MembersInjector<FeedFilterRssFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the value for the fragment's rssSubscriptionsAdapter field; the provider and field
   * names differ from the adapter class name.
   */
  private final Provider<FeedFilterRssAdapter>  rssSubscriptionsAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public FeedFilterRssFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeedFilterRssAdapter> rssSubscriptionsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rssSubscriptionsAdapterProvider = rssSubscriptionsAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector type.
   */
  public static MembersInjector<FeedFilterRssFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeedFilterRssAdapter> rssSubscriptionsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new FeedFilterRssFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, rssSubscriptionsAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(FeedFilterRssFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRssSubscriptionsAdapter(instance, rssSubscriptionsAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's rssSubscriptionsAdapter must be visible to this
   * package. A null instance throws NullPointerException.
   */
  public static void injectRssSubscriptionsAdapter(
      FeedFilterRssFragment instance,
      FeedFilterRssAdapter rssSubscriptionsAdapter) {
    instance.rssSubscriptionsAdapter = rssSubscriptionsAdapter;
  }

  public static void injectLinearLayoutManager(
      FeedFilterRssFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(
      FeedFilterRssFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
