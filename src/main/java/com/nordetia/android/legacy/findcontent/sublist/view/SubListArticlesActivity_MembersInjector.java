/*
 * Fills five fields of a SubListArticlesActivity from Dagger providers. The constructor or create
 * stores one provider per dependency. injectMembers then calls get once on each provider and hands
 * the result to a matching static setter, which assigns the activity's field directly. The static
 * setters can also be called alone to set a single field, so those fields must be reachable from
 * this package. Each injectMembers call asks the providers again, so whether the activity shares
 * instances with other objects depends on how those providers are scoped.
 */
package com.nordetia.android.legacy.findcontent.sublist.view;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.findcontent.sublist.view.recyclerview.SubListArticlesAdapter;
import com.nordetia.android.legacy.findcontent.sublist.view.recyclerview.SubListArticlesLoadingAdapter;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubListArticlesActivity_MembersInjector implements MembersInjector<SubListArticlesActivity> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<SubListArticlesAdapter> articlesAdapterProvider;

  private final Provider<SubListArticlesLoadingAdapter> loadingAdapterProvider;

  private final Provider<DividerItemDecoration> itemDecorationProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public SubListArticlesActivity_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SubListArticlesAdapter> articlesAdapterProvider,
      Provider<SubListArticlesLoadingAdapter> loadingAdapterProvider,
      Provider<DividerItemDecoration> itemDecorationProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.articlesAdapterProvider = articlesAdapterProvider;
    this.loadingAdapterProvider = loadingAdapterProvider;
    this.itemDecorationProvider = itemDecorationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as calling the constructor; arguments must come in the constructor's order, or
   * same-shaped providers could be wired to the wrong field.
   */
  public static MembersInjector<SubListArticlesActivity> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SubListArticlesAdapter> articlesAdapterProvider,
      Provider<SubListArticlesLoadingAdapter> loadingAdapterProvider,
      Provider<DividerItemDecoration> itemDecorationProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SubListArticlesActivity_MembersInjector(imageLoaderFactoryProvider, articlesAdapterProvider, loadingAdapterProvider, itemDecorationProvider, analyticsProvider);
  }

  /**
   * Fields are set in declaration order, and no setter reads another field, so reordering only
   * changes the order in which the providers' get methods run.
   */
  @Override
  public void injectMembers(SubListArticlesActivity instance) {
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectArticlesAdapter(instance, articlesAdapterProvider.get());
    injectLoadingAdapter(instance, loadingAdapterProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  public static void injectImageLoaderFactory(SubListArticlesActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    // Writes straight into the field with no check, so whatever the provider returned, null
    // included, is stored as is; this assignment compiles only while the field is not private.
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectArticlesAdapter(SubListArticlesActivity instance,
      SubListArticlesAdapter articlesAdapter) {
    instance.articlesAdapter = articlesAdapter;
  }

  public static void injectLoadingAdapter(SubListArticlesActivity instance,
      SubListArticlesLoadingAdapter loadingAdapter) {
    instance.loadingAdapter = loadingAdapter;
  }

  public static void injectItemDecoration(SubListArticlesActivity instance,
      DividerItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectAnalyticsProvider(SubListArticlesActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
