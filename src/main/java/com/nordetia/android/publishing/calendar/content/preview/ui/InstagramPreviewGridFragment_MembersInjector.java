/*
 * Fills the injected fields of an InstagramPreviewGridFragment from nine providers kept since
 * construction. injectMembers first sets the three fields inherited from InjectableFragment
 * through that class's own member injector. It then sets the fragment's six own fields, covering
 * its host activity, grid layout and adapter, image loading and analytics, through the static
 * helpers here. No provider is resolved before injectMembers runs, and each run resolves every
 * provider exactly once. The static helpers let other code set a single field without going
 * through the providers.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InstagramPreviewGridFragment_MembersInjector implements MembersInjector<InstagramPreviewGridFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This Activity fills the inherited activity context, separate from the typed host activity
   * below.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Because this is typed as InstagramPreviewActivity, the fragment can only be injected in a
   * graph that binds that activity.
   */
  private final Provider<InstagramPreviewActivity> hostActivityProvider;

  /**
   * The layout manager, adapter and item decoration below have the same types that the
   * InstagramPreviewFragmentModule provider methods return.
   */
  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<InstagramPreviewRecyclerViewAdapter> instagramPreviewAdapterProvider;

  private final Provider<GridItemDecoration> gridItemDecorationProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public InstagramPreviewGridFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstagramPreviewActivity> hostActivityProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<InstagramPreviewRecyclerViewAdapter> instagramPreviewAdapterProvider,
      Provider<GridItemDecoration> gridItemDecorationProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.instagramPreviewAdapterProvider = instagramPreviewAdapterProvider;
    this.gridItemDecorationProvider = gridItemDecorationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<InstagramPreviewGridFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InstagramPreviewActivity> hostActivityProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<InstagramPreviewRecyclerViewAdapter> instagramPreviewAdapterProvider,
      Provider<GridItemDecoration> gridItemDecorationProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new InstagramPreviewGridFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostActivityProvider, gridLayoutManagerProvider, imageLoaderFactoryProvider, instagramPreviewAdapterProvider, gridItemDecorationProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(InstagramPreviewGridFragment instance) {
    // Inherited InjectableFragment fields are set first and the fragment's own fields after, so
    // superclass state is in place before subclass fields.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each get() below resolves its provider at this point, and if a provider throws, the fields
    // set above stay set and the later ones stay unset.
    injectHostActivity(instance, hostActivityProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectInstagramPreviewAdapter(instance, instagramPreviewAdapterProvider.get());
    injectGridItemDecoration(instance, gridItemDecorationProvider.get());
    // Analytics is set last, and nothing in this injector depends on the order among the
    // fragment's own fields.
    injectAnalyticsProvider(instance, analyticsProvider.get());
  }

  /**
   * Each helper writes one package-visible field directly with no null check and leaves the other
   * fields untouched.
   */
  public static void injectHostActivity(InstagramPreviewGridFragment instance,
      InstagramPreviewActivity hostActivity) {
    instance.hostActivity = hostActivity;
  }

  public static void injectGridLayoutManager(InstagramPreviewGridFragment instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  public static void injectImageLoaderFactory(InstagramPreviewGridFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  /**
   * This replaces any adapter already on the field, so the fragment keeps whichever instance was
   * injected last.
   */
  public static void injectInstagramPreviewAdapter(InstagramPreviewGridFragment instance,
      InstagramPreviewRecyclerViewAdapter instagramPreviewAdapter) {
    instance.instagramPreviewAdapter = instagramPreviewAdapter;
  }

  public static void injectGridItemDecoration(InstagramPreviewGridFragment instance,
      GridItemDecoration gridItemDecoration) {
    instance.gridItemDecoration = gridItemDecoration;
  }

  public static void injectAnalyticsProvider(InstagramPreviewGridFragment instance,
      Analytics.AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
