/*
 * Wires an InboxFilterDigestFragment with a digest list adapter and a list item decorator, both
 * obtained from javax.inject providers stored at construction. injectMembers reads one value from
 * each provider in turn and routes it through the static setters, which write the fragment's
 * fields directly. Those setters are public, so a caller holding ready objects can assign them
 * without providers. The fields must therefore be reachable from this package.
 */
package com.nordetia.android.legacy.inbox.filter.view.digest;

import com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview.InboxFilterDigestAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InboxFilterDigestFragment_MembersInjector implements MembersInjector<InboxFilterDigestFragment> {
  private final Provider<InboxFilterDigestAdapter> inboxFilterAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public InboxFilterDigestFragment_MembersInjector(
      Provider<InboxFilterDigestAdapter> inboxFilterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.inboxFilterAdapterProvider = inboxFilterAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<InboxFilterDigestFragment> create(
      Provider<InboxFilterDigestAdapter> inboxFilterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new InboxFilterDigestFragment_MembersInjector(inboxFilterAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(InboxFilterDigestFragment instance) {
    // Providers are consulted on each injection; the adapter is assigned before the item
    // decorator.
    injectInboxFilterAdapter(instance, inboxFilterAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  // Assigns the field as given, replacing any adapter set earlier and storing null unchanged.
  public static void injectInboxFilterAdapter(InboxFilterDigestFragment instance,
      InboxFilterDigestAdapter inboxFilterAdapter) {
    instance.inboxFilterAdapter = inboxFilterAdapter;
  }

  public static void injectItemDecorator(InboxFilterDigestFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
