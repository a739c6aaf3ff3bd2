/*
 * Fills the injectable fields of a FeedFilterInstagramHashtagsFragment for Dagger. The five
 * providers are stored at construction and are not asked for values until injectMembers runs. Each
 * injectMembers call asks every provider once and writes the results into the fragment. The
 * activity context and view model factory go in first, through the base bottom-sheet injector, and
 * then the hashtag adapter, linear layout manager and list item decorator go in through the static
 * setters below. Those setters can also be called alone to set a single field.
 */
package com.nordetia.android.feeds.filter.view.instagram.hashtags;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.feeds.filter.view.instagram.hashtags.recyclerview.FeedFilterInstagramHashtagsAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFilterInstagramHashtagsFragment_MembersInjector implements MembersInjector<FeedFilterInstagramHashtagsFragment> {
  /**
   * Only providers are held here, not values, so nothing is resolved until an injection actually
   * happens.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeedFilterInstagramHashtagsAdapter> hashtagsAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public FeedFilterInstagramHashtagsFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeedFilterInstagramHashtagsAdapter> hashtagsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hashtagsAdapterProvider = hashtagsAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector type, so callers never need
   * to name this class.
   */
  public static MembersInjector<FeedFilterInstagramHashtagsFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeedFilterInstagramHashtagsAdapter> hashtagsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new FeedFilterInstagramHashtagsFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hashtagsAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(FeedFilterInstagramHashtagsFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHashtagsAdapter(instance, hashtagsAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Assigns the field directly, so hashtagsAdapter on the fragment must stay visible to this
   * package, and renaming it breaks this line. A null instance throws NullPointerException.
   */
  public static void injectHashtagsAdapter(
      FeedFilterInstagramHashtagsFragment instance,
      FeedFilterInstagramHashtagsAdapter hashtagsAdapter) {
    instance.hashtagsAdapter = hashtagsAdapter;
  }

  public static void injectLinearLayoutManager(
      FeedFilterInstagramHashtagsFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(
      FeedFilterInstagramHashtagsFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
