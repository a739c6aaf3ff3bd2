/*
 * Fills a ListFilterTimeRangeFragment's time range adapter and ListMenuItemDecorator fields from
 * two providers stored at construction. injectMembers takes one value from each provider and
 * routes it through a static setter, the adapter before the decorator. The static setters can also
 * be used alone with values the caller already holds.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view;

import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.recyclerview.ListFilterTimeRangeAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFilterTimeRangeFragment_MembersInjector implements MembersInjector<ListFilterTimeRangeFragment> {
  /**
   * Each injectMembers call queries this provider again, so repeated injections do not share an
   * adapter through this class.
   */
  private final Provider<ListFilterTimeRangeAdapter> timeRangeAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ListFilterTimeRangeFragment_MembersInjector(
      Provider<ListFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.timeRangeAdapterProvider = timeRangeAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ListFilterTimeRangeFragment> create(
      Provider<ListFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ListFilterTimeRangeFragment_MembersInjector(timeRangeAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ListFilterTimeRangeFragment instance) {
    injectTimeRangeAdapter(instance, timeRangeAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectTimeRangeAdapter(ListFilterTimeRangeFragment instance,
      ListFilterTimeRangeAdapter timeRangeAdapter) {
    instance.timeRangeAdapter = timeRangeAdapter;
  }

  /**
   * Assigns the field directly, which requires the fragment's itemDecorator to be visible within
   * this package; a null value is stored unchanged.
   */
  public static void injectItemDecorator(ListFilterTimeRangeFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
