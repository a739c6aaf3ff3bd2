/*
 * Builds SubListArticlesAdapter instances from five providers: an item callback, a Context,
 * DateTimeUtils, Resources and a TextFormatter. The constructor or create stores the providers.
 * Each get call pulls a value from every provider and passes them to newInstance, which calls the
 * adapter constructor with the same argument order. newInstance can be used directly when the
 * caller already holds all five objects. Nothing is cached here, so every get returns a new
 * adapter.
 */
package com.nordetia.android.legacy.findcontent.sublist.view.recyclerview;

import android.content.Context;
import android.content.res.Resources;

import com.nordetia.android.legacy.findcontent.list.view.recyclerview.articles.ArticleItemCallback;
import com.nordetia.android.legacy.util.DateTimeUtils;
import com.nordetia.android.legacy.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubListArticlesAdapter_Factory implements Factory<SubListArticlesAdapter> {
  private final Provider<ArticleItemCallback> itemCallbackProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public SubListArticlesAdapter_Factory(Provider<ArticleItemCallback> itemCallbackProvider,
      Provider<Context> contextProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<Resources> resourcesProvider, Provider<TextFormatter> textFormatterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.contextProvider = contextProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.resourcesProvider = resourcesProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  /**
   * Java evaluates call arguments left to right, so the providers are asked in the order callback,
   * context, date utils, resources, formatter.
   */
  @Override
  public SubListArticlesAdapter get() {
    return newInstance(itemCallbackProvider.get(), contextProvider.get(), dateTimeUtilsProvider.get(), resourcesProvider.get(), textFormatterProvider.get());
  }

  public static SubListArticlesAdapter_Factory create(
      Provider<ArticleItemCallback> itemCallbackProvider, Provider<Context> contextProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<Resources> resourcesProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new SubListArticlesAdapter_Factory(itemCallbackProvider, contextProvider, dateTimeUtilsProvider, resourcesProvider, textFormatterProvider);
  }

  public static SubListArticlesAdapter newInstance(ArticleItemCallback itemCallback, Context context,
      DateTimeUtils dateTimeUtils, Resources resources, TextFormatter textFormatter) {
    return new SubListArticlesAdapter(itemCallback, context, dateTimeUtils, resources, textFormatter);
  }
}
