/*
 * Fills two fields of an existing ListFilterSortOptionsBottomSheetFragment instead of constructing
 * it. injectMembers asks the adapter provider and then the decorator provider for one object each.
 * It hands each object to a static setter that writes the matching field. The fields are only set
 * once injectMembers runs, so the fragment must not read them before that.
 */
package com.nordetia.android.legacy.findcontent.list.filter.sort.view;

import com.nordetia.android.legacy.findcontent.list.filter.sort.view.recyclerview.ListFilterSortOptionsAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFilterSortOptionsBottomSheetFragment_MembersInjector implements MembersInjector<ListFilterSortOptionsBottomSheetFragment> {
  private final Provider<ListFilterSortOptionsAdapter> sortOptionsAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ListFilterSortOptionsBottomSheetFragment_MembersInjector(
      Provider<ListFilterSortOptionsAdapter> sortOptionsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.sortOptionsAdapterProvider = sortOptionsAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ListFilterSortOptionsBottomSheetFragment> create(
      Provider<ListFilterSortOptionsAdapter> sortOptionsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ListFilterSortOptionsBottomSheetFragment_MembersInjector(sortOptionsAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ListFilterSortOptionsBottomSheetFragment instance) {
    // The adapter is assigned before the decorator; the two setters do not depend on each other.
    injectSortOptionsAdapter(instance, sortOptionsAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectSortOptionsAdapter(
      ListFilterSortOptionsBottomSheetFragment instance, ListFilterSortOptionsAdapter sortOptionsAdapter) {
    // Writes the field directly, so sortOptionsAdapter must be visible to this package; a private
    // field would not compile.
    instance.sortOptionsAdapter = sortOptionsAdapter;
  }

  public static void injectItemDecorator(ListFilterSortOptionsBottomSheetFragment instance,
      ListMenuItemDecorator itemDecorator) {
    // Like the adapter, this replaces any value already in itemDecorator, so calling injectMembers
    // again installs fresh provider results.
    instance.itemDecorator = itemDecorator;
  }
}
