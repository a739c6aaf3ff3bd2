/*
 * Supplies FindContentListAdapter to Dagger. The four providers passed to the constructor or to
 * create are stored, and each get() pulls one value from each, in the order layout inflater,
 * date-time utilities, text formatter, then article callback, and forwards them through
 * newInstance to the adapter's constructor.
 */
package com.nordetia.android.publishing.calendar.content.trendingcontent.ui;

import android.view.LayoutInflater;

import com.nordetia.android.findcontent.list.view.recyclerview.articles.ArticleItemCallback;
import com.nordetia.android.util.DateTimeUtils;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindContentListAdapter_Factory implements Factory<FindContentListAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  /**
   * The ArticleItemCallback from the find-content articles package is passed to the adapter as its
   * diffCallback argument.
   */
  private final Provider<ArticleItemCallback> diffCallbackProvider;

  public FindContentListAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<ArticleItemCallback> diffCallbackProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.diffCallbackProvider = diffCallbackProvider;
  }

  @Override
  public FindContentListAdapter get() {
    // Argument order must match newInstance and the adapter constructor; all four types differ, so
    // a swapped pair fails to compile instead of silently passing the wrong value.
    return newInstance(layoutInflaterProvider.get(), dateTimeUtilsProvider.get(),
        textFormatterProvider.get(), diffCallbackProvider.get());
  }

  public static FindContentListAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<ArticleItemCallback> diffCallbackProvider) {
    return new FindContentListAdapter_Factory(layoutInflaterProvider, dateTimeUtilsProvider,
        textFormatterProvider, diffCallbackProvider);
  }

  /**
   * Usable without Dagger when all four dependencies are already at hand; it only forwards them to
   * the constructor.
   */
  public static FindContentListAdapter newInstance(LayoutInflater layoutInflater,
      DateTimeUtils dateTimeUtils, TextFormatter textFormatter,
      ArticleItemCallback diffCallback) {
    return new FindContentListAdapter(layoutInflater, dateTimeUtils, textFormatter, diffCallback);
  }
}
