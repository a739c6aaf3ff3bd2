/*
 * Fills the injectable fields of a ReminderFilterDigestFragment. The injector keeps providers for
 * the digest adapter and the list item decorator. injectMembers pulls one value from each provider
 * and writes it through the static setters, adapter first and then decorator.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest;

import com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.recyclerview.ReminderFilterDigestAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderFilterDigestFragment_MembersInjector implements MembersInjector<ReminderFilterDigestFragment> {
  private final Provider<ReminderFilterDigestAdapter> digestAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ReminderFilterDigestFragment_MembersInjector(
      Provider<ReminderFilterDigestAdapter> digestAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.digestAdapterProvider = digestAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReminderFilterDigestFragment> create(
      Provider<ReminderFilterDigestAdapter> digestAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ReminderFilterDigestFragment_MembersInjector(digestAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReminderFilterDigestFragment instance) {
    // Each call to injectMembers asks the providers again, so injecting the same fragment twice
    // can replace its adapter and decorator with new objects.
    injectDigestAdapter(instance, digestAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectDigestAdapter(ReminderFilterDigestFragment instance,
      ReminderFilterDigestAdapter digestAdapter) {
    // This writes the field directly, so digestAdapter must stay non-private and visible from this
    // package; renaming it in the fragment breaks this line.
    instance.digestAdapter = digestAdapter;
  }

  public static void injectItemDecorator(ReminderFilterDigestFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
