/*
 * Fills the adapter and item decorator fields of a SubListFilterDigestFragment from two providers.
 * injectMembers fetches one value from each provider and writes it through the static inject
 * helpers. Those helpers assign the fields directly, so the fields must be visible from this
 * package.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view;

import com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.recyclerview.SubListFilterDigestAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubListFilterDigestFragment_MembersInjector implements MembersInjector<SubListFilterDigestFragment> {
  private final Provider<SubListFilterDigestAdapter> digestAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public SubListFilterDigestFragment_MembersInjector(
      Provider<SubListFilterDigestAdapter> digestAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.digestAdapterProvider = digestAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<SubListFilterDigestFragment> create(
      Provider<SubListFilterDigestAdapter> digestAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new SubListFilterDigestFragment_MembersInjector(digestAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(SubListFilterDigestFragment instance) {
    // The adapter is set before the decorator. Each provider is queried again for every fragment
    // injected, so whether fragments share instances depends on how the providers are scoped.
    injectDigestAdapter(instance, digestAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Assigns the given value as it is, with no check, so a null argument leaves the field null.
   */
  public static void injectDigestAdapter(SubListFilterDigestFragment instance,
      SubListFilterDigestAdapter digestAdapter) {
    instance.digestAdapter = digestAdapter;
  }

  public static void injectItemDecorator(SubListFilterDigestFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
