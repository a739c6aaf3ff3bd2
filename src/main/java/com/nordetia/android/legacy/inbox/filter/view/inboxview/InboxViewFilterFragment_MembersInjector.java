/*
 * Gives an InboxViewFilterFragment its inbox view adapter and a list item decorator, pulled from
 * two javax.inject providers kept since construction. On each injectMembers call, one value is
 * taken from each provider and written through the static setters into the fragment's fields. The
 * public setters also allow assigning prepared objects without any provider. Direct assignment
 * means those fields cannot be private.
 */
package com.nordetia.android.legacy.inbox.filter.view.inboxview;

import com.nordetia.android.legacy.inbox.filter.view.inboxview.recyclerview.InboxViewFilterAdapter;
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
public final class InboxViewFilterFragment_MembersInjector implements MembersInjector<InboxViewFilterFragment> {
  private final Provider<InboxViewFilterAdapter> inboxViewAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public InboxViewFilterFragment_MembersInjector(
      Provider<InboxViewFilterAdapter> inboxViewAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.inboxViewAdapterProvider = inboxViewAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<InboxViewFilterFragment> create(
      Provider<InboxViewFilterAdapter> inboxViewAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new InboxViewFilterFragment_MembersInjector(inboxViewAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(InboxViewFilterFragment instance) {
    // Fetched per injection, not cached here, so sharing across fragments depends on the provider;
    // the adapter is set before the decorator.
    injectInboxViewAdapter(instance, inboxViewAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  // Assigns as given: a second call replaces the adapter, and null is stored without a check.
  public static void injectInboxViewAdapter(InboxViewFilterFragment instance,
      InboxViewFilterAdapter inboxViewAdapter) {
    instance.inboxViewAdapter = inboxViewAdapter;
  }

  public static void injectItemDecorator(InboxViewFilterFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
