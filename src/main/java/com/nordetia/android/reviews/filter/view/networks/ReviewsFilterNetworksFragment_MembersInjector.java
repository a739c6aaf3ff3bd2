/*
 * Sets the dependency fields of a ReviewsFilterNetworksFragment from seven providers supplied
 * through create or the constructor. injectMembers first sets the inherited Android injector,
 * activity context and view-model factory through InjectableFragment_MembersInjector. It then sets
 * the fragment's image-loader factory, adapter, layout-manager provider and item decorator, in
 * that order. Six providers are resolved once per call. The layout-manager provider is stored
 * unresolved, so the fragment can obtain managers whenever it needs them. The static setters
 * assign single fields and can be used on their own.
 */
package com.nordetia.android.reviews.filter.view.networks;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.reviews.filter.view.networks.recyclerview.ReviewsFilterNetworksAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReviewsFilterNetworksFragment_MembersInjector implements MembersInjector<ReviewsFilterNetworksFragment> {
  /**
   * Each provider is held rather than its value, so injecting two fragments asks the bindings
   * twice. Whether the results are shared is up to the bindings.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Specific to this fragment: the digest injector has no counterpart. Its value is set after the
   * inherited fields and before the adapter.
   */
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ReviewsFilterNetworksAdapter> reviewsFilterAdapterProvider;

  /**
   * Kept as a provider and passed on unresolved, so the fragment, not this injector, chooses when
   * to obtain a LinearLayoutManager.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ReviewsFilterNetworksFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ReviewsFilterNetworksAdapter> reviewsFilterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.reviewsFilterAdapterProvider = reviewsFilterAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReviewsFilterNetworksFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ReviewsFilterNetworksAdapter> reviewsFilterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    // Forwards all seven providers in constructor order without checks. A null provider only fails
    // once injectMembers calls get on it.
    return new ReviewsFilterNetworksFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, imageLoaderFactoryProvider, reviewsFilterAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReviewsFilterNetworksFragment instance) {
    // Inherited fields are set first. If any get call throws, every later field, including the
    // fragment's own four, stays unset.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectReviewsFilterAdapter(instance, reviewsFilterAdapterProvider.get());
    // The provider object itself is stored, unlike the neighbouring lines. Calling get here would
    // tie the fragment to one layout manager made at injection time.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible from this package
   * and null is stored as given.
   */
  public static void injectImageLoaderFactory(ReviewsFilterNetworksFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectReviewsFilterAdapter(ReviewsFilterNetworksFragment instance,
      ReviewsFilterNetworksAdapter reviewsFilterAdapter) {
    instance.reviewsFilterAdapter = reviewsFilterAdapter;
  }

  /**
   * Assigns the provider as passed. Every later get on it runs the binding again.
   */
  public static void injectLinearLayoutManagerProvider(
      ReviewsFilterNetworksFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectItemDecorator(ReviewsFilterNetworksFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
