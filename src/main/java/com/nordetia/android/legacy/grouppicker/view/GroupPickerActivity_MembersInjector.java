/*
 * Fills the groupPickerAdapter and itemDecorator fields of a GroupPickerActivity. injectMembers
 * fetches one value from each provider and assigns it through the static inject helpers, which
 * write the fields directly.
 */
package com.nordetia.android.legacy.grouppicker.view;

import com.nordetia.android.legacy.grouppicker.view.recyclerview.GroupPickerAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupPickerActivity_MembersInjector implements MembersInjector<GroupPickerActivity> {
  private final Provider<GroupPickerAdapter> groupPickerAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public GroupPickerActivity_MembersInjector(
      Provider<GroupPickerAdapter> groupPickerAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.groupPickerAdapterProvider = groupPickerAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<GroupPickerActivity> create(
      Provider<GroupPickerAdapter> groupPickerAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new GroupPickerActivity_MembersInjector(groupPickerAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(GroupPickerActivity instance) {
    // The adapter is assigned before the decorator. Each call to injectMembers fetches new values
    // from both providers and overwrites whatever the fields held.
    injectGroupPickerAdapter(instance, groupPickerAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectGroupPickerAdapter(GroupPickerActivity instance,
      GroupPickerAdapter groupPickerAdapter) {
    // Writes the field directly, so the activity's field must not be private. The helpers can also
    // be called on their own with an already built value.
    instance.groupPickerAdapter = groupPickerAdapter;
  }

  public static void injectItemDecorator(GroupPickerActivity instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
