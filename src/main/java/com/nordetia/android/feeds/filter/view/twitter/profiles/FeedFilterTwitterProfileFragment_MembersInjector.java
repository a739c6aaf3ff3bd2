/*
 * Fills the injectable fields of a FeedFilterTwitterProfileFragment that already exists. The six
 * providers are captured once, at construction. Each injectMembers call asks every provider for a
 * value and writes it into the fragment. The activity context and view-model factory go first,
 * through the InjectableBottomSheetDialogFragment injector's helpers. The image loader factory,
 * profile adapter, layout manager and item decorator follow, through this class's own static
 * setters. Those setters can also be called directly with ready-made values, bypassing the
 * providers.
 */
package com.nordetia.android.feeds.filter.view.twitter.profiles;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.feeds.filter.view.twitter.profiles.recyclerview.FeedFilterTwitterProfileAdapter;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFilterTwitterProfileFragment_MembersInjector
    implements MembersInjector<FeedFilterTwitterProfileFragment> {
  /**
   * Each provider is kept rather than its value, so every injectMembers call fetches anew and gets
   * whatever that provider's scoping yields.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<FeedFilterTwitterProfileAdapter> twitterProfilesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public FeedFilterTwitterProfileFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<FeedFilterTwitterProfileAdapter> twitterProfilesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.twitterProfilesAdapterProvider = twitterProfilesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * depend only on that interface.
   */
  public static MembersInjector<FeedFilterTwitterProfileFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<FeedFilterTwitterProfileAdapter> twitterProfilesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new FeedFilterTwitterProfileFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, imageLoaderFactoryProvider, twitterProfilesAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * The fragment's fields stay unset until this runs, so it has to be called before the fragment
   * reads any of them. The assignments happen one at a time in this order, so a provider that
   * throws leaves every later field unset.
   */
  @Override
  public void injectMembers(FeedFilterTwitterProfileFragment instance) {
    // These two values are set through the InjectableBottomSheetDialogFragment injector's helpers
    // rather than by setters in this class.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectTwitterProfilesAdapter(instance, twitterProfilesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be visible within this package.
   * There is no null check, so a null argument is stored as is.
   */
  public static void injectImageLoaderFactory(FeedFilterTwitterProfileFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectTwitterProfilesAdapter(FeedFilterTwitterProfileFragment instance,
      FeedFilterTwitterProfileAdapter twitterProfilesAdapter) {
    instance.twitterProfilesAdapter = twitterProfilesAdapter;
  }

  public static void injectLinearLayoutManager(FeedFilterTwitterProfileFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(FeedFilterTwitterProfileFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
