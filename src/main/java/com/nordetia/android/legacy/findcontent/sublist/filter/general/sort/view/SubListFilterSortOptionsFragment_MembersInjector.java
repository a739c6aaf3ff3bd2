/*
 * Fills the two injectable fields of a SubListFilterSortOptionsFragment, an options adapter and a
 * list item decorator, from Dagger providers. A component builds the injector through create with
 * both providers and then calls injectMembers on each fragment. injectMembers asks each provider
 * for a value and passes it to a static setter. The setter writes it straight into the fragment's
 * field.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view;

import com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.recyclerview.SubListFilterSortOptionsAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubListFilterSortOptionsFragment_MembersInjector implements MembersInjector<SubListFilterSortOptionsFragment> {
  // Asked for an adapter each time injectMembers runs. Whether that is a new adapter or a shared
  // one depends on how the provider was bound.
  private final Provider<SubListFilterSortOptionsAdapter> sortOptionsAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public SubListFilterSortOptionsFragment_MembersInjector(
      Provider<SubListFilterSortOptionsAdapter> sortOptionsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.sortOptionsAdapterProvider = sortOptionsAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  // Equivalent to the constructor. It lets the component obtain the injector through the
  // MembersInjector interface.
  public static MembersInjector<SubListFilterSortOptionsFragment> create(
      Provider<SubListFilterSortOptionsAdapter> sortOptionsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new SubListFilterSortOptionsFragment_MembersInjector(sortOptionsAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(SubListFilterSortOptionsFragment instance) {
    // The adapter is assigned before the decorator. The setters only assign, so neither depends on
    // the other having run.
    injectSortOptionsAdapter(instance, sortOptionsAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  // Public and static so a component can set the field with an instance it already holds, without
  // building this injector. It assigns the value as given, with no null check.
  public static void injectSortOptionsAdapter(SubListFilterSortOptionsFragment instance,
      SubListFilterSortOptionsAdapter sortOptionsAdapter) {
    instance.sortOptionsAdapter = sortOptionsAdapter;
  }

  public static void injectItemDecorator(SubListFilterSortOptionsFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
