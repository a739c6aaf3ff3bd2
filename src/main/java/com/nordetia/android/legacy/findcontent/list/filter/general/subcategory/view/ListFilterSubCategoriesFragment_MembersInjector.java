/*
 * Fills a ListFilterSubCategoriesFragment's adapter and item decorator fields from two providers
 * held since construction. injectMembers pulls one value from each provider and passes it to a
 * static setter, the adapter first and the decorator second. The static setters can also be called
 * on their own with values the caller already has, skipping the providers.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view;

import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.recyclerview.ListFilterSubCategoriesAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFilterSubCategoriesFragment_MembersInjector implements MembersInjector<ListFilterSubCategoriesFragment> {
  /**
   * Each injectMembers call asks this provider for an adapter again rather than reusing one from
   * an earlier injection.
   */
  private final Provider<ListFilterSubCategoriesAdapter> filterAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ListFilterSubCategoriesFragment_MembersInjector(
      Provider<ListFilterSubCategoriesAdapter> filterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.filterAdapterProvider = filterAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ListFilterSubCategoriesFragment> create(
      Provider<ListFilterSubCategoriesAdapter> filterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ListFilterSubCategoriesFragment_MembersInjector(filterAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ListFilterSubCategoriesFragment instance) {
    injectFilterAdapter(instance, filterAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's filterAdapter must stay visible within this
   * package; a null argument is stored as is.
   */
  public static void injectFilterAdapter(ListFilterSubCategoriesFragment instance,
      ListFilterSubCategoriesAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }

  public static void injectItemDecorator(ListFilterSubCategoriesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
