/*
 * Fills two injectable fields of an InboxFilterSortByFragment: a sort-by adapter and a list item
 * decorator. The injector keeps one provider per field. injectMembers takes a value from each
 * provider and writes it through the static inject methods. Those methods assign the fragment's
 * fields directly, so the fields must be visible within this package.
 */
package com.nordetia.android.legacy.inbox.filter.view.sort;

import com.nordetia.android.legacy.inbox.filter.view.sort.recyclerview.InboxFilterSortByAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFilterSortByFragment_MembersInjector implements MembersInjector<InboxFilterSortByFragment> {
  private final Provider<InboxFilterSortByAdapter> sortByAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public InboxFilterSortByFragment_MembersInjector(
      Provider<InboxFilterSortByAdapter> sortByAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.sortByAdapterProvider = sortByAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<InboxFilterSortByFragment> create(
      Provider<InboxFilterSortByAdapter> sortByAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new InboxFilterSortByFragment_MembersInjector(sortByAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(InboxFilterSortByFragment instance) {
    // The adapter is set before the decorator. Each injectMembers call gets fresh values from the
    // providers and replaces whatever the fields held before.
    injectSortByAdapter(instance, sortByAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Static, so a caller that already holds an adapter can assign it without a provider. A null
   * instance throws NullPointerException, while a null adapter is stored as is.
   */
  public static void injectSortByAdapter(InboxFilterSortByFragment instance,
      InboxFilterSortByAdapter sortByAdapter) {
    instance.sortByAdapter = sortByAdapter;
  }

  public static void injectItemDecorator(InboxFilterSortByFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
