/*
 * Fills the two injectable fields of a SubListFilterTimeRangeFragment, a time range adapter and a
 * list item decorator, from Dagger providers. A component builds the injector through create with
 * both providers and then calls injectMembers for each fragment. That method asks each provider
 * for a value and passes it to a static setter. The setter assigns the field directly.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view;

import com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.recyclerview.SubListFilterTimeRangeAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubListFilterTimeRangeFragment_MembersInjector implements MembersInjector<SubListFilterTimeRangeFragment> {
  // Queried once per injectMembers call. A scoped binding could hand several fragments the same
  // adapter.
  private final Provider<SubListFilterTimeRangeAdapter> timeRangeAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public SubListFilterTimeRangeFragment_MembersInjector(
      Provider<SubListFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.timeRangeAdapterProvider = timeRangeAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<SubListFilterTimeRangeFragment> create(
      Provider<SubListFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new SubListFilterTimeRangeFragment_MembersInjector(timeRangeAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(SubListFilterTimeRangeFragment instance) {
    // The setters only assign, so the order of these two steps has no effect on the result.
    injectTimeRangeAdapter(instance, timeRangeAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  // Public and static so the field can be set with an instance the caller already holds, without
  // building this injector. A null argument is stored as given.
  public static void injectTimeRangeAdapter(SubListFilterTimeRangeFragment instance,
      SubListFilterTimeRangeAdapter timeRangeAdapter) {
    instance.timeRangeAdapter = timeRangeAdapter;
  }

  public static void injectItemDecorator(SubListFilterTimeRangeFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
