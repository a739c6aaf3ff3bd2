/*
 * Fills three fields of ReviewsFilterNetworksFragment: its image loader factory, list adapter and
 * item decorator. injectMembers takes one value from each stored provider and writes it through a
 * static setter for that field. It does this in the order loader factory, adapter, decorator. Each
 * static setter can also be called on its own to set one field without going through the
 * providers.
 */
package com.nordetia.android.legacy.reviews.filter.view.networks;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.reviews.filter.view.networks.recyclerview.ReviewsFilterNetworksAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFilterNetworksFragment_MembersInjector implements MembersInjector<ReviewsFilterNetworksFragment> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ReviewsFilterNetworksAdapter> reviewsFilterAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  /**
   * Only stores the providers. None of them is asked for a value until injectMembers runs, so an
   * exception from a provider shows up there and not at construction.
   */
  public ReviewsFilterNetworksFragment_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ReviewsFilterNetworksAdapter> reviewsFilterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.reviewsFilterAdapterProvider = reviewsFilterAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReviewsFilterNetworksFragment> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ReviewsFilterNetworksAdapter> reviewsFilterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ReviewsFilterNetworksFragment_MembersInjector(imageLoaderFactoryProvider, reviewsFilterAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReviewsFilterNetworksFragment instance) {
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectReviewsFilterAdapter(instance, reviewsFilterAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's fields must stay visible within this package.
   * Making any of them private stops these setters from compiling.
   */
  public static void injectImageLoaderFactory(ReviewsFilterNetworksFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectReviewsFilterAdapter(ReviewsFilterNetworksFragment instance,
      ReviewsFilterNetworksAdapter reviewsFilterAdapter) {
    instance.reviewsFilterAdapter = reviewsFilterAdapter;
  }

  public static void injectItemDecorator(ReviewsFilterNetworksFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
