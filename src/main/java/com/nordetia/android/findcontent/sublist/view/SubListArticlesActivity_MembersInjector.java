/*
 * Fills the injected fields of SubListArticlesActivity after the activity exists, because Android
 * instantiates activities itself and they cannot receive constructor arguments. injectMembers
 * first calls the InjectableActivity and SproutBaseActivity member injectors for four dependencies
 * they handle: the Android injector, view model factory, disposable manager and global data
 * repository. It then assigns the activity's own fields: the ConcatAdapter, image loader factory,
 * articles and loading adapters, layout manager, divider decoration and analytics provider. The
 * static inject methods write the fields directly, so those fields must be visible from this
 * package.
 */
package com.nordetia.android.findcontent.sublist.view;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.findcontent.sublist.view.recyclerview.SubListArticlesAdapter;
import com.nordetia.android.findcontent.sublist.view.recyclerview.SubListArticlesLoadingAdapter;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubListArticlesActivity_MembersInjector implements MembersInjector<SubListArticlesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<ConcatAdapter> concatAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<SubListArticlesAdapter> articlesAdapterProvider;

  private final Provider<SubListArticlesLoadingAdapter> loadingAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<DividerItemDecoration> itemDecorationProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public SubListArticlesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ConcatAdapter> concatAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SubListArticlesAdapter> articlesAdapterProvider,
      Provider<SubListArticlesLoadingAdapter> loadingAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.concatAdapterProvider = concatAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.articlesAdapterProvider = articlesAdapterProvider;
    this.loadingAdapterProvider = loadingAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Returns the injector typed as MembersInjector. Callers only see injectMembers, while the
  // static inject methods stay reachable by name.
  public static MembersInjector<SubListArticlesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ConcatAdapter> concatAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SubListArticlesAdapter> articlesAdapterProvider,
      Provider<SubListArticlesLoadingAdapter> loadingAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new SubListArticlesActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, concatAdapterProvider, imageLoaderFactoryProvider, articlesAdapterProvider, loadingAdapterProvider, linearLayoutManagerProvider, itemDecorationProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SubListArticlesActivity instance) {
    // Each provider is queried exactly once per injectMembers call. The activity therefore gets
    // the value each provider returns at that moment, whether new or shared.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // The activity's own fields are assigned only after the four base-class injector calls above.
    // The three adapters are stored as separate objects; this injector never links them together.
    injectConcatAdapter(instance, concatAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectArticlesAdapter(instance, articlesAdapterProvider.get());
    injectLoadingAdapter(instance, loadingAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  // The static inject methods are public, so other injectors can reuse them. Each one assigns the
  // field with no null check, so a null value from a provider is stored as it is.
  public static void injectConcatAdapter(SubListArticlesActivity instance,
      ConcatAdapter concatAdapter) {
    instance.concatAdapter = concatAdapter;
  }

  public static void injectImageLoaderFactory(SubListArticlesActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectArticlesAdapter(SubListArticlesActivity instance,
      SubListArticlesAdapter articlesAdapter) {
    // Writes the articles adapter separately from the ConcatAdapter. Any combining of the two
    // happens in the activity, not here.
    instance.articlesAdapter = articlesAdapter;
  }

  public static void injectLoadingAdapter(SubListArticlesActivity instance,
      SubListArticlesLoadingAdapter loadingAdapter) {
    // Stores the loading adapter as its own field, independent of the articles adapter assigned
    // just before.
    instance.loadingAdapter = loadingAdapter;
  }

  public static void injectLinearLayoutManager(SubListArticlesActivity instance,
      LinearLayoutManager linearLayoutManager) {
    // Sets the LinearLayoutManager field. This injector does not attach it to any RecyclerView.
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecoration(SubListArticlesActivity instance,
      DividerItemDecoration itemDecoration) {
    // Sets the DividerItemDecoration field only. The decoration is not attached to any list here.
    instance.itemDecoration = itemDecoration;
  }

  public static void injectAnalyticsProvider(SubListArticlesActivity instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    // This assignment stores an Analytics.AnalyticsProvider, the nested analytics type, not one of
    // the javax Provider objects this class keeps in its fields.
    instance.analyticsProvider = analyticsProvider;
  }
}
