/*
 * Fills the digestAdapter and itemDecorator fields of a ListFilterDigestFragment that already
 * exists. injectMembers resolves both providers and hands the results to the two static setters,
 * which write the fields directly.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.digest.view;

import com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.recyclerview.ListFilterDigestAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFilterDigestFragment_MembersInjector implements MembersInjector<ListFilterDigestFragment> {
  private final Provider<ListFilterDigestAdapter> digestAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ListFilterDigestFragment_MembersInjector(
      Provider<ListFilterDigestAdapter> digestAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.digestAdapterProvider = digestAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ListFilterDigestFragment> create(
      Provider<ListFilterDigestAdapter> digestAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ListFilterDigestFragment_MembersInjector(digestAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ListFilterDigestFragment instance) {
    // The adapter is resolved and assigned before the decorator. Each call asks both providers
    // again, so re-injecting the same fragment replaces both fields.
    injectDigestAdapter(instance, digestAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * The setters assign the fields directly, so those fields cannot be private. Each setter can
   * also be called on its own when the value is already at hand.
   */
  public static void injectDigestAdapter(ListFilterDigestFragment instance,
      ListFilterDigestAdapter digestAdapter) {
    instance.digestAdapter = digestAdapter;
  }

  public static void injectItemDecorator(ListFilterDigestFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
