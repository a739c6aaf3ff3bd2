/*
 * Fills the datePickerFactory field of ReviewsFilterBottomSheetFragment from a provider.
 * injectMembers resolves the provider and delegates to the static injectDatePickerFactory, which
 * writes the field directly, so the field must be visible to this package.
 */
package com.nordetia.android.legacy.reviews.filter.view;

import com.nordetia.android.legacy.common.time.DatePickerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFilterBottomSheetFragment_MembersInjector implements MembersInjector<ReviewsFilterBottomSheetFragment> {
  private final Provider<DatePickerFactory> datePickerFactoryProvider;

  public ReviewsFilterBottomSheetFragment_MembersInjector(
      Provider<DatePickerFactory> datePickerFactoryProvider) {
    this.datePickerFactoryProvider = datePickerFactoryProvider;
  }

  public static MembersInjector<ReviewsFilterBottomSheetFragment> create(
      Provider<DatePickerFactory> datePickerFactoryProvider) {
    return new ReviewsFilterBottomSheetFragment_MembersInjector(datePickerFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewsFilterBottomSheetFragment instance) {
    injectDatePickerFactory(instance, datePickerFactoryProvider.get());
  }

  public static void injectDatePickerFactory(ReviewsFilterBottomSheetFragment instance,
      DatePickerFactory datePickerFactory) {
    // This is a plain field write. The fragment holds no value until injection runs, so any code
    // that uses datePickerFactory has to run after injectMembers.
    instance.datePickerFactory = datePickerFactory;
  }
}
