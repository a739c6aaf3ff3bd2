/*
 * Fills a ReviewsFilterSortByBottomSheetFragment's sort-by adapter and list item decorator. Two
 * providers are kept from construction. injectMembers pulls the adapter and then the decorator,
 * and assigns each to the matching fragment field, so both fields are set once the call returns
 * normally.
 */
package com.nordetia.android.legacy.reviews.filter.view.sort;

import com.nordetia.android.legacy.reviews.filter.view.sort.recyclerview.ReviewsFilterSortByAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFilterSortByBottomSheetFragment_MembersInjector implements MembersInjector<ReviewsFilterSortByBottomSheetFragment> {
  private final Provider<ReviewsFilterSortByAdapter> sortByAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ReviewsFilterSortByBottomSheetFragment_MembersInjector(
      Provider<ReviewsFilterSortByAdapter> sortByAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.sortByAdapterProvider = sortByAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReviewsFilterSortByBottomSheetFragment> create(
      Provider<ReviewsFilterSortByAdapter> sortByAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ReviewsFilterSortByBottomSheetFragment_MembersInjector(sortByAdapterProvider, itemDecoratorProvider);
  }

  /**
   * No values are cached here, and every call fetches from both providers. If the decorator
   * provider throws, the adapter field has already been written while the decorator field has not.
   */
  @Override
  public void injectMembers(ReviewsFilterSortByBottomSheetFragment instance) {
    injectSortByAdapter(instance, sortByAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * This setter is static, so the field can be set without a provider. The value is assigned
   * exactly as given.
   */
  public static void injectSortByAdapter(ReviewsFilterSortByBottomSheetFragment instance,
      ReviewsFilterSortByAdapter sortByAdapter) {
    instance.sortByAdapter = sortByAdapter;
  }

  public static void injectItemDecorator(ReviewsFilterSortByBottomSheetFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
