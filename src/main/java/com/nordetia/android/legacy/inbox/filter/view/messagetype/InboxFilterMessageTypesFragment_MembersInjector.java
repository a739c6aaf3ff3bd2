/*
 * Fills the injected fields of InboxFilterMessageTypesFragment. One provider is kept for the list
 * adapter and one for the item decorator. injectMembers takes a value from each provider and hands
 * it to the matching static setter, which writes it straight into the fragment's field. The static
 * setters can also be called on their own to set a single field.
 */
package com.nordetia.android.legacy.inbox.filter.view.messagetype;

import com.nordetia.android.legacy.inbox.filter.view.messagetype.recyclerview.InboxFilterMessageTypesAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFilterMessageTypesFragment_MembersInjector
    implements MembersInjector<InboxFilterMessageTypesFragment> {
  private final Provider<InboxFilterMessageTypesAdapter> inboxFilterAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public InboxFilterMessageTypesFragment_MembersInjector(
      Provider<InboxFilterMessageTypesAdapter> inboxFilterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.inboxFilterAdapterProvider = inboxFilterAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<InboxFilterMessageTypesFragment> create(
      Provider<InboxFilterMessageTypesAdapter> inboxFilterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new InboxFilterMessageTypesFragment_MembersInjector(inboxFilterAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(InboxFilterMessageTypesFragment instance) {
    // The adapter is set before the decorator. Each provider is asked once per injected fragment,
    // so the provider's scope decides whether fragments share the same objects.
    injectInboxFilterAdapter(instance, inboxFilterAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectInboxFilterAdapter(InboxFilterMessageTypesFragment instance,
      InboxFilterMessageTypesAdapter inboxFilterAdapter) {
    // Plain assignment with no null check, so the field must be reachable from this package and a
    // null from the provider is stored as is.
    instance.inboxFilterAdapter = inboxFilterAdapter;
  }

  public static void injectItemDecorator(InboxFilterMessageTypesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
