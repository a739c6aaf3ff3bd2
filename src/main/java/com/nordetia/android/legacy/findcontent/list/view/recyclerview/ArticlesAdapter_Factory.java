/*
 * Builds ArticlesAdapter objects for Dagger from six dependencies: an Android Context,
 * DateTimeUtils, Resources, TextFormatter, a SubCategoriesAdapter and a SubCategoryItemDecorator.
 * The factory stores one provider per dependency. get resolves all six in constructor order and
 * forwards them to newInstance, which calls the ArticlesAdapter constructor. create wraps
 * providers into a new factory, and newInstance builds an adapter from values already at hand.
 */
package com.nordetia.android.legacy.findcontent.list.view.recyclerview;

import android.content.Context;
import android.content.res.Resources;

import com.nordetia.android.legacy.findcontent.list.view.recyclerview.subcategories.SubCategoriesAdapter;
import com.nordetia.android.legacy.findcontent.list.view.recyclerview.subcategories.SubCategoryItemDecorator;
import com.nordetia.android.legacy.util.DateTimeUtils;
import com.nordetia.android.legacy.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlesAdapter_Factory implements Factory<ArticlesAdapter> {
  /**
   * Providers are kept instead of values, so each get can resolve its dependencies again rather
   * than reuse ones captured at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<SubCategoriesAdapter> subCategoriesAdapterProvider;

  private final Provider<SubCategoryItemDecorator> subCategoryItemDecoratorProvider;

  public ArticlesAdapter_Factory(Provider<Context> contextProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<Resources> resourcesProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<SubCategoriesAdapter> subCategoriesAdapterProvider,
      Provider<SubCategoryItemDecorator> subCategoryItemDecoratorProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.resourcesProvider = resourcesProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.subCategoriesAdapterProvider = subCategoriesAdapterProvider;
    this.subCategoryItemDecoratorProvider = subCategoryItemDecoratorProvider;
  }

  @Override
  public ArticlesAdapter get() {
    // Arguments are resolved left to right, Context first and the item decorator last, so a
    // provider that throws stops the later ones from being asked. Each call asks every provider
    // again, so whether two adapters share a SubCategoriesAdapter or decorator depends on how
    // those providers are scoped.
    return newInstance(contextProvider.get(), dateTimeUtilsProvider.get(), resourcesProvider.get(), textFormatterProvider.get(), subCategoriesAdapterProvider.get(), subCategoryItemDecoratorProvider.get());
  }

  public static ArticlesAdapter_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<Resources> resourcesProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<SubCategoriesAdapter> subCategoriesAdapterProvider,
      Provider<SubCategoryItemDecorator> subCategoryItemDecoratorProvider) {
    return new ArticlesAdapter_Factory(contextProvider, dateTimeUtilsProvider, resourcesProvider, textFormatterProvider, subCategoriesAdapterProvider, subCategoryItemDecoratorProvider);
  }

  public static ArticlesAdapter newInstance(Context context, DateTimeUtils dateTimeUtils,
      Resources resources, TextFormatter textFormatter,
      SubCategoriesAdapter subCategoriesAdapter,
      SubCategoryItemDecorator subCategoryItemDecorator) {
    return new ArticlesAdapter(context, dateTimeUtils, resources, textFormatter, subCategoriesAdapter, subCategoryItemDecorator);
  }
}
