/*
 * Supplies an InboxFilterKeywordsFragment with its list adapter and item decorator, each taken
 * from a javax.inject Provider held since construction. injectMembers pulls one value from each
 * provider and hands it to the matching static setter, which assigns the fragment field directly.
 * The two setters are public and static, so an adapter or decorator built elsewhere can be set
 * without going through the providers.
 */
package com.nordetia.android.legacy.inbox.filter.view.brandkeywords;

import com.nordetia.android.legacy.inbox.filter.view.brandkeywords.recyclerview.InboxFilterKeywordsAdapter;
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
public final class InboxFilterKeywordsFragment_MembersInjector implements MembersInjector<InboxFilterKeywordsFragment> {
  private final Provider<InboxFilterKeywordsAdapter> filterAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public InboxFilterKeywordsFragment_MembersInjector(
      Provider<InboxFilterKeywordsAdapter> filterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.filterAdapterProvider = filterAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<InboxFilterKeywordsFragment> create(
      Provider<InboxFilterKeywordsAdapter> filterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new InboxFilterKeywordsFragment_MembersInjector(filterAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(InboxFilterKeywordsFragment instance) {
    // Every call asks the adapter provider again instead of reusing a value cached here, so each
    // fragment receives whatever that provider returns at that moment.
    injectFilterAdapter(instance, filterAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  // Plain assignment: a null adapter is stored as is and any earlier adapter is replaced.
  public static void injectFilterAdapter(InboxFilterKeywordsFragment instance,
      InboxFilterKeywordsAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }

  public static void injectItemDecorator(InboxFilterKeywordsFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
