/*
 * Fills a ReviewsFilterSavedViewsFragment's saved-views adapter and list item decorator from two
 * providers. The providers are stored at construction. Each injectMembers call pulls the adapter
 * first and then the decorator, and writes both directly into the fragment's fields, so those
 * fields must be reachable from this package.
 */
package com.nordetia.android.legacy.reviews.filter.view.reviewsview;

import com.nordetia.android.legacy.reviews.filter.view.reviewsview.recyclerview.ReviewsFilterSavedViewsAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFilterSavedViewsFragment_MembersInjector implements MembersInjector<ReviewsFilterSavedViewsFragment> {
  private final Provider<ReviewsFilterSavedViewsAdapter> savedViewsAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ReviewsFilterSavedViewsFragment_MembersInjector(
      Provider<ReviewsFilterSavedViewsAdapter> savedViewsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.savedViewsAdapterProvider = savedViewsAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReviewsFilterSavedViewsFragment> create(
      Provider<ReviewsFilterSavedViewsAdapter> savedViewsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ReviewsFilterSavedViewsFragment_MembersInjector(savedViewsAdapterProvider, itemDecoratorProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same fragment twice replaces both fields
   * with whatever the providers return next.
   */
  @Override
  public void injectMembers(ReviewsFilterSavedViewsFragment instance) {
    injectSavedViewsAdapter(instance, savedViewsAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectSavedViewsAdapter(ReviewsFilterSavedViewsFragment instance,
      ReviewsFilterSavedViewsAdapter savedViewsAdapter) {
    instance.savedViewsAdapter = savedViewsAdapter;
  }

  /**
   * Like the adapter setter above, this static setter lets a caller assign one field without
   * building this injector and without touching the other field.
   */
  public static void injectItemDecorator(ReviewsFilterSavedViewsFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
