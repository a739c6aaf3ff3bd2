/*
 * Injects the time range adapter and the list item decorator into an InboxFilterTimeRangeFragment.
 * The two providers passed to the constructor or to create are held for the injector's lifetime.
 * injectMembers fetches one value from each and routes it through the static inject methods, which
 * assign the fragment's fields directly.
 */
package com.nordetia.android.legacy.inbox.filter.view.timerange;

import com.nordetia.android.legacy.inbox.filter.view.timerange.recyclerview.InboxFilterTimeRangeAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFilterTimeRangeFragment_MembersInjector implements MembersInjector<InboxFilterTimeRangeFragment> {
  private final Provider<InboxFilterTimeRangeAdapter> timeRangeAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public InboxFilterTimeRangeFragment_MembersInjector(
      Provider<InboxFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.timeRangeAdapterProvider = timeRangeAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<InboxFilterTimeRangeFragment> create(
      Provider<InboxFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new InboxFilterTimeRangeFragment_MembersInjector(timeRangeAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(InboxFilterTimeRangeFragment instance) {
    // The adapter is set first, then the decorator. Each call replaces both fields with whatever
    // the providers return at that moment, so repeated injection may swap in new objects.
    injectTimeRangeAdapter(instance, timeRangeAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * A null fragment makes this throw NullPointerException, while a null adapter is stored without
   * a check.
   */
  public static void injectTimeRangeAdapter(InboxFilterTimeRangeFragment instance,
      InboxFilterTimeRangeAdapter timeRangeAdapter) {
    instance.timeRangeAdapter = timeRangeAdapter;
  }

  public static void injectItemDecorator(InboxFilterTimeRangeFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
