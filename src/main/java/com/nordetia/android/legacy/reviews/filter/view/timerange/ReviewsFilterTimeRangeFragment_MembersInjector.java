/*
 * Sets the time-range adapter and the list item decorator on ReviewsFilterTimeRangeFragment by
 * writing its fields directly. injectMembers reads each of the two Providers once and delegates to
 * the static inject methods, which callers may also use one at a time. Unlike the bottom-sheet
 * injector, it injects no date picker factory.
 */
package com.nordetia.android.legacy.reviews.filter.view.timerange;

import com.nordetia.android.legacy.reviews.filter.view.timerange.recyclerview.ReviewsFilterTimeRangeAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFilterTimeRangeFragment_MembersInjector implements MembersInjector<ReviewsFilterTimeRangeFragment> {
  private final Provider<ReviewsFilterTimeRangeAdapter> timeRangeAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ReviewsFilterTimeRangeFragment_MembersInjector(
      Provider<ReviewsFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.timeRangeAdapterProvider = timeRangeAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReviewsFilterTimeRangeFragment> create(
      Provider<ReviewsFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ReviewsFilterTimeRangeFragment_MembersInjector(timeRangeAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReviewsFilterTimeRangeFragment instance) {
    // The adapter is assigned before the decorator, and both values come from fresh Provider calls
    // each time injectMembers runs.
    injectTimeRangeAdapter(instance, timeRangeAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectTimeRangeAdapter(ReviewsFilterTimeRangeFragment instance,
      ReviewsFilterTimeRangeAdapter timeRangeAdapter) {
    // Overwrites whatever adapter the fragment already holds, with no null check.
    instance.timeRangeAdapter = timeRangeAdapter;
  }

  public static void injectItemDecorator(ReviewsFilterTimeRangeFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
