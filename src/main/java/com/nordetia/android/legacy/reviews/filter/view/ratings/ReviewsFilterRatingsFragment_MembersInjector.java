/*
 * Fills the ratings adapter and item decorator fields of ReviewsFilterRatingsFragment.
 * injectMembers takes one value from each stored provider, adapter first, and writes it through
 * the matching static setter. Each setter can also be called on its own to set a single field.
 */
package com.nordetia.android.legacy.reviews.filter.view.ratings;

import com.nordetia.android.legacy.reviews.filter.view.ratings.recyclerview.ReviewsFilterRatingsAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFilterRatingsFragment_MembersInjector implements MembersInjector<ReviewsFilterRatingsFragment> {
  private final Provider<ReviewsFilterRatingsAdapter> ratingsFilterAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  /**
   * Stores the providers without calling them. Values are fetched fresh on each injectMembers
   * call, which overwrites whatever the fields held before.
   */
  public ReviewsFilterRatingsFragment_MembersInjector(
      Provider<ReviewsFilterRatingsAdapter> ratingsFilterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.ratingsFilterAdapterProvider = ratingsFilterAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReviewsFilterRatingsFragment> create(
      Provider<ReviewsFilterRatingsAdapter> ratingsFilterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ReviewsFilterRatingsFragment_MembersInjector(ratingsFilterAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReviewsFilterRatingsFragment instance) {
    injectRatingsFilterAdapter(instance, ratingsFilterAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Writes the field directly, so the fragment must keep ratingsFilterAdapter and itemDecorator
   * visible to this package.
   */
  public static void injectRatingsFilterAdapter(ReviewsFilterRatingsFragment instance,
      ReviewsFilterRatingsAdapter ratingsFilterAdapter) {
    instance.ratingsFilterAdapter = ratingsFilterAdapter;
  }

  public static void injectItemDecorator(ReviewsFilterRatingsFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
