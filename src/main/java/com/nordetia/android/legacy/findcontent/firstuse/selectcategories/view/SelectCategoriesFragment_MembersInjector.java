/*
 * Fills two fields of a SelectCategoriesFragment from Dagger providers: its adapter and a
 * SelectCategoriesItemDecorator. create or the constructor stores both providers. injectMembers
 * asks each provider for an object, adapter first, and passes it to a static setter that assigns
 * the field directly. The setters are public, so a single field can be set without the providers.
 * Because this class writes the fragment's fields directly, those fields cannot be private.
 */
package com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view;

import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.recyclerview.SelectCategoriesAdapter;
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.recyclerview.SelectCategoriesItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCategoriesFragment_MembersInjector implements MembersInjector<SelectCategoriesFragment> {
  private final Provider<SelectCategoriesAdapter> selectCategoriesAdapterProvider;

  /**
   * Unlike the customize screen, this screen gets its screen-specific decorator type rather than
   * ListItemDecorator.
   */
  private final Provider<SelectCategoriesItemDecorator> itemDecoratorProvider;

  public SelectCategoriesFragment_MembersInjector(
      Provider<SelectCategoriesAdapter> selectCategoriesAdapterProvider,
      Provider<SelectCategoriesItemDecorator> itemDecoratorProvider) {
    this.selectCategoriesAdapterProvider = selectCategoriesAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<SelectCategoriesFragment> create(
      Provider<SelectCategoriesAdapter> selectCategoriesAdapterProvider,
      Provider<SelectCategoriesItemDecorator> itemDecoratorProvider) {
    return new SelectCategoriesFragment_MembersInjector(selectCategoriesAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(SelectCategoriesFragment instance) {
    injectSelectCategoriesAdapter(instance, selectCategoriesAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectSelectCategoriesAdapter(SelectCategoriesFragment instance,
      SelectCategoriesAdapter selectCategoriesAdapter) {
    instance.selectCategoriesAdapter = selectCategoriesAdapter;
  }

  public static void injectItemDecorator(SelectCategoriesFragment instance,
      SelectCategoriesItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
