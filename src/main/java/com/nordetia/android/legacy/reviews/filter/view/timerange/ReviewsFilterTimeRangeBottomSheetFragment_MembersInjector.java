/*
 * Fills three fields of ReviewsFilterTimeRangeBottomSheetFragment by direct field assignment: the
 * time-range adapter, the list item decorator and the date picker factory. create() wraps the
 * three Providers. injectMembers asks each Provider for a value and hands it to the matching
 * static inject method, and each of those methods can also be called on its own. The fields must
 * be reachable from this package, because they are written directly rather than through setters.
 */
package com.nordetia.android.legacy.reviews.filter.view.timerange;

import com.nordetia.android.legacy.common.time.DatePickerFactory;
import com.nordetia.android.legacy.reviews.filter.view.timerange.recyclerview.ReviewsFilterTimeRangeAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFilterTimeRangeBottomSheetFragment_MembersInjector implements MembersInjector<ReviewsFilterTimeRangeBottomSheetFragment> {
  private final Provider<ReviewsFilterTimeRangeAdapter> timeRangeAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  private final Provider<DatePickerFactory> datePickerFactoryProvider;

  public ReviewsFilterTimeRangeBottomSheetFragment_MembersInjector(
      Provider<ReviewsFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<DatePickerFactory> datePickerFactoryProvider) {
    this.timeRangeAdapterProvider = timeRangeAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
    this.datePickerFactoryProvider = datePickerFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<ReviewsFilterTimeRangeBottomSheetFragment> create(
      Provider<ReviewsFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<DatePickerFactory> datePickerFactoryProvider) {
    return new ReviewsFilterTimeRangeBottomSheetFragment_MembersInjector(timeRangeAdapterProvider, itemDecoratorProvider, datePickerFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewsFilterTimeRangeBottomSheetFragment instance) {
    // Order is adapter, then decorator, then date picker factory. Each Provider is queried once
    // per call, so injecting the same fragment twice can assign new objects.
    injectTimeRangeAdapter(instance, timeRangeAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
    injectDatePickerFactory(instance, datePickerFactoryProvider.get());
  }

  public static void injectTimeRangeAdapter(ReviewsFilterTimeRangeBottomSheetFragment instance,
      ReviewsFilterTimeRangeAdapter timeRangeAdapter) {
    // Plain assignment with no check: a null value is stored as given, and any adapter already
    // held is overwritten.
    instance.timeRangeAdapter = timeRangeAdapter;
  }

  public static void injectItemDecorator(ReviewsFilterTimeRangeBottomSheetFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }

  public static void injectDatePickerFactory(ReviewsFilterTimeRangeBottomSheetFragment instance,
      DatePickerFactory datePickerFactory) {
    instance.datePickerFactory = datePickerFactory;
  }
}
