/*
 * Fills the adapter and item decorator fields of a SentFilterNetworkTypesFragment from two
 * Providers. injectMembers asks each Provider once per call and writes the fields directly, so
 * those fields cannot be private. The static inject methods let callers set a single field from a
 * value they already hold.
 */
package com.nordetia.android.legacy.publishing.sent.filter.view.networktypes;

import com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.recyclerview.SentFilterNetworkTypesAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentFilterNetworkTypesFragment_MembersInjector implements MembersInjector<SentFilterNetworkTypesFragment> {
  private final Provider<SentFilterNetworkTypesAdapter> networkTypesAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public SentFilterNetworkTypesFragment_MembersInjector(
      Provider<SentFilterNetworkTypesAdapter> networkTypesAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.networkTypesAdapterProvider = networkTypesAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<SentFilterNetworkTypesFragment> create(
      Provider<SentFilterNetworkTypesAdapter> networkTypesAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new SentFilterNetworkTypesFragment_MembersInjector(networkTypesAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(SentFilterNetworkTypesFragment instance) {
    // The adapter is set before the decorator. Both come from fresh get() calls, so each fragment
    // may receive new instances unless the Providers are scoped.
    injectNetworkTypesAdapter(instance, networkTypesAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectNetworkTypesAdapter(SentFilterNetworkTypesFragment instance,
      SentFilterNetworkTypesAdapter networkTypesAdapter) {
    // Overwrites any value already in the field, with no null check.
    instance.networkTypesAdapter = networkTypesAdapter;
  }

  public static void injectItemDecorator(SentFilterNetworkTypesFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
