/*
 * Fills the fields of an already-created ReviewsFragment rather than constructing it. The
 * constructor stores thirteen providers, and injectMembers asks each for one value and writes it
 * into the fragment. The first three values go through static helpers of
 * InjectableFragment_MembersInjector, and the remaining ten go through this class's own static
 * inject methods, each a plain field assignment. Those static methods can also be called one at a
 * time, and create returns the instance behind the MembersInjector interface. injectMembers has to
 * run before the fragment reads any of these fields, since until then they hold no injected value.
 */
package com.nordetia.android.reviews.views;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.common.itemdecorator.MessageStreamFooterItemDecorator;
import com.nordetia.android.common.itemdecorator.OptionalDividerItemDecoration;
import com.nordetia.android.media.ExoPlayerFactory;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.reviews.views.emptystate.recyclerview.ReviewsEmptyStateAdapter;
import com.nordetia.android.reviews.views.header.recyclerview.ResultsDigestAdapter;
import com.nordetia.android.reviews.views.recyclerview.ReviewsMessageAdapter;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewsFragment_MembersInjector implements MembersInjector<ReviewsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Both activityContextProvider and hostActivityProvider are Provider<Activity>; they are
  // separate providers, so whether the fragment ends up with the same Activity in both fields
  // depends on how each is bound, not on this class.
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Activity> hostActivityProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<OptionalDividerItemDecoration> itemDividerDecorationProvider;

  private final Provider<ReviewsEmptyStateAdapter> emptyStateAdapterProvider;

  // The ResultsDigestAdapter from this provider is stored in the fragment's optionsBarAdapter
  // field, so the field name and the type name differ.
  private final Provider<ResultsDigestAdapter> optionsBarAdapterProvider;

  private final Provider<ReviewsMessageAdapter> reviewsMessageAdapterProvider;

  // Its value is only written into the fragment by injectImageLoaderFactory; this class sets
  // fields and does nothing else with them.
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  private final Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider;

  // Arguments are matched only by position; the two Provider<Activity> parameters in particular
  // can be exchanged without a compile error.
  public ReviewsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Activity> hostActivityProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<OptionalDividerItemDecoration> itemDividerDecorationProvider,
      Provider<ReviewsEmptyStateAdapter> emptyStateAdapterProvider,
      Provider<ResultsDigestAdapter> optionsBarAdapterProvider,
      Provider<ReviewsMessageAdapter> reviewsMessageAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.itemDividerDecorationProvider = itemDividerDecorationProvider;
    this.emptyStateAdapterProvider = emptyStateAdapterProvider;
    this.optionsBarAdapterProvider = optionsBarAdapterProvider;
    this.reviewsMessageAdapterProvider = reviewsMessageAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.footerItemDecoratorProvider = footerItemDecoratorProvider;
  }

  // Declared to return the MembersInjector interface, so callers cannot reach the provider fields
  // through the result.
  public static MembersInjector<ReviewsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Activity> hostActivityProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<OptionalDividerItemDecoration> itemDividerDecorationProvider,
      Provider<ReviewsEmptyStateAdapter> emptyStateAdapterProvider,
      Provider<ResultsDigestAdapter> optionsBarAdapterProvider,
      Provider<ReviewsMessageAdapter> reviewsMessageAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider) {
    return new ReviewsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostActivityProvider, layoutManagerProvider, itemDividerDecorationProvider, emptyStateAdapterProvider, optionsBarAdapterProvider, reviewsMessageAdapterProvider, imageLoaderFactoryProvider, disposableManagerProvider, exoPlayerFactoryProvider, footerItemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReviewsFragment instance) {
    // The first three values go through InjectableFragment_MembersInjector's helpers instead of
    // setters in this class. The ten setters defined here are plain assignments that read nothing
    // back, so their order among themselves does not change the result.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Every provider's get() is called once per injectMembers call, so injecting two fragments
    // resolves each provider twice; the provider bindings decide whether the two fragments then
    // share objects.
    injectHostActivity(instance, hostActivityProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDividerDecoration(instance, itemDividerDecorationProvider.get());
    injectEmptyStateAdapter(instance, emptyStateAdapterProvider.get());
    injectOptionsBarAdapter(instance, optionsBarAdapterProvider.get());
    injectReviewsMessageAdapter(instance, reviewsMessageAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
    injectFooterItemDecorator(instance, footerItemDecoratorProvider.get());
  }

  // Assigns the field directly with no null check, so a null argument is stored as it is. It is
  // static, so it can be used without an injector instance, and it replaces only this one field.
  public static void injectHostActivity(ReviewsFragment instance, Activity hostActivity) {
    instance.hostActivity = hostActivity;
  }

  public static void injectLayoutManager(ReviewsFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectItemDividerDecoration(ReviewsFragment instance,
      OptionalDividerItemDecoration itemDividerDecoration) {
    instance.itemDividerDecoration = itemDividerDecoration;
  }

  public static void injectEmptyStateAdapter(ReviewsFragment instance,
      ReviewsEmptyStateAdapter emptyStateAdapter) {
    instance.emptyStateAdapter = emptyStateAdapter;
  }

  public static void injectOptionsBarAdapter(ReviewsFragment instance,
      ResultsDigestAdapter optionsBarAdapter) {
    instance.optionsBarAdapter = optionsBarAdapter;
  }

  public static void injectReviewsMessageAdapter(ReviewsFragment instance,
      ReviewsMessageAdapter reviewsMessageAdapter) {
    instance.reviewsMessageAdapter = reviewsMessageAdapter;
  }

  public static void injectImageLoaderFactory(ReviewsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectDisposableManager(ReviewsFragment instance,
      SproutDisposableManager disposableManager) {
    // Stores the same kind of SproutDisposableManager that the view model factory receives;
    // whether both are one object depends on the provider bindings.
    instance.disposableManager = disposableManager;
  }

  public static void injectExoPlayerFactory(ReviewsFragment instance,
      ExoPlayerFactory exoPlayerFactory) {
    instance.exoPlayerFactory = exoPlayerFactory;
  }

  public static void injectFooterItemDecorator(ReviewsFragment instance,
      MessageStreamFooterItemDecorator footerItemDecorator) {
    // This is the last assignment injectMembers makes; like the other setters, it overwrites any
    // value the field already had.
    instance.footerItemDecorator = footerItemDecorator;
  }
}
