/*
 * Sets the adapter and list item decorator fields of an existing GroupPickerFragment.
 * injectMembers takes one value from each stored provider and passes it to a static setter, which
 * assigns the field directly. Those fields must therefore stay reachable from this package.
 */
package com.nordetia.android.legacy.main2.view.grouppicker.view;

import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupPickerFragment_MembersInjector implements MembersInjector<GroupPickerFragment> {
  private final Provider<GroupPickerAdapter> groupPickerAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public GroupPickerFragment_MembersInjector(
      Provider<GroupPickerAdapter> groupPickerAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.groupPickerAdapterProvider = groupPickerAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<GroupPickerFragment> create(
      Provider<GroupPickerAdapter> groupPickerAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new GroupPickerFragment_MembersInjector(groupPickerAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(GroupPickerFragment instance) {
    // The adapter is resolved and set before the decorator. If the decorator provider throws, the
    // fragment keeps its new adapter but no decorator, so these two calls are not all-or-nothing.
    injectGroupPickerAdapter(instance, groupPickerAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectGroupPickerAdapter(GroupPickerFragment instance,
      GroupPickerAdapter groupPickerAdapter) {
    instance.groupPickerAdapter = groupPickerAdapter;
  }

  public static void injectItemDecorator(GroupPickerFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
