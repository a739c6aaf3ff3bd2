/*
 * Fills three fields of a CustomizeCategoriesFragment from Dagger providers: the adapter, a list
 * item decorator and a header item decorator. The constructor or create stores one provider per
 * field, and injectMembers then calls get on each provider in turn. Each result goes to a static
 * setter that writes the field directly. The static setters can also be called alone to set one
 * field without the providers. Because this class assigns those fields directly, they cannot be
 * private in the fragment.
 */
package com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view;

import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.recyclerview.CustomizeCategoriesAdapter;
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.recyclerview.CustomizeCategoriesItemDecorator;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomizeCategoriesFragment_MembersInjector implements MembersInjector<CustomizeCategoriesFragment> {
  private final Provider<CustomizeCategoriesAdapter> customizeCategoriesAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  /**
   * Supplies the object stored in the fragment's headerItemDecorator field, a separate type from
   * the ListItemDecorator above.
   */
  private final Provider<CustomizeCategoriesItemDecorator> headerItemDecoratorProvider;

  public CustomizeCategoriesFragment_MembersInjector(
      Provider<CustomizeCategoriesAdapter> customizeCategoriesAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider,
      Provider<CustomizeCategoriesItemDecorator> headerItemDecoratorProvider) {
    this.customizeCategoriesAdapterProvider = customizeCategoriesAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
    this.headerItemDecoratorProvider = headerItemDecoratorProvider;
  }

  public static MembersInjector<CustomizeCategoriesFragment> create(
      Provider<CustomizeCategoriesAdapter> customizeCategoriesAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider,
      Provider<CustomizeCategoriesItemDecorator> headerItemDecoratorProvider) {
    return new CustomizeCategoriesFragment_MembersInjector(customizeCategoriesAdapterProvider, itemDecoratorProvider, headerItemDecoratorProvider);
  }

  @Override
  public void injectMembers(CustomizeCategoriesFragment instance) {
    // Must run after the fragment exists and before it reads these fields, since an unset
    // reference field stays null.
    injectCustomizeCategoriesAdapter(instance, customizeCategoriesAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
    injectHeaderItemDecorator(instance, headerItemDecoratorProvider.get());
  }

  public static void injectCustomizeCategoriesAdapter(CustomizeCategoriesFragment instance,
      CustomizeCategoriesAdapter customizeCategoriesAdapter) {
    instance.customizeCategoriesAdapter = customizeCategoriesAdapter;
  }

  public static void injectItemDecorator(CustomizeCategoriesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }

  public static void injectHeaderItemDecorator(CustomizeCategoriesFragment instance,
      CustomizeCategoriesItemDecorator headerItemDecorator) {
    instance.headerItemDecorator = headerItemDecorator;
  }
}
