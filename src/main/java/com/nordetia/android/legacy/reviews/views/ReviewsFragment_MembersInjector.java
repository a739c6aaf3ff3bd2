/*
 * Fills seven fields of a ReviewsFragment from Dagger providers. The constructor or create()
 * stores one Provider per dependency. injectMembers then pulls a value from each provider in a
 * fixed order and hands it to the matching static setter. Each static setter writes a single
 * field, so it can also be called on its own. Every injectMembers call runs get() on every
 * provider again, so whether the fragment receives shared or fresh objects depends on how each
 * provider is bound, not on this class.
 */
package com.nordetia.android.legacy.reviews.views;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.legacy.common.itemdecorator.OptionalDividerItemDecoration;
import com.nordetia.android.legacy.media.ExoPlayerFactory;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.reviews.views.emptystate.recyclerview.ReviewsEmptyStateAdapter;
import com.nordetia.android.legacy.reviews.views.header.recyclerview.ResultsDigestAdapter;
import com.nordetia.android.legacy.reviews.views.recyclerview.ReviewsMessageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFragment_MembersInjector implements MembersInjector<ReviewsFragment> {
  /**
   * Providers are held unresolved and nothing is fetched until injectMembers runs, so building
   * this injector creates none of the fragment's dependencies.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<OptionalDividerItemDecoration> itemDividerDecorationProvider;

  private final Provider<ReviewsEmptyStateAdapter> emptyStateAdapterProvider;

  /**
   * The provided type is ResultsDigestAdapter, and injectMembers writes it into the fragment's
   * optionsBarAdapter field.
   */
  private final Provider<ResultsDigestAdapter> optionsBarAdapterProvider;

  private final Provider<ReviewsMessageAdapter> reviewsMessageAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  /**
   * Keeps the seven providers as given without any null check, so a null provider fails only
   * later, with a NullPointerException when injectMembers calls get() on it.
   */
  public ReviewsFragment_MembersInjector(Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<OptionalDividerItemDecoration> itemDividerDecorationProvider,
      Provider<ReviewsEmptyStateAdapter> emptyStateAdapterProvider,
      Provider<ResultsDigestAdapter> optionsBarAdapterProvider,
      Provider<ReviewsMessageAdapter> reviewsMessageAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.itemDividerDecorationProvider = itemDividerDecorationProvider;
    this.emptyStateAdapterProvider = emptyStateAdapterProvider;
    this.optionsBarAdapterProvider = optionsBarAdapterProvider;
    this.reviewsMessageAdapterProvider = reviewsMessageAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
  }

  /**
   * Returns a new injector on each call and adds nothing beyond the constructor.
   */
  public static MembersInjector<ReviewsFragment> create(
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<OptionalDividerItemDecoration> itemDividerDecorationProvider,
      Provider<ReviewsEmptyStateAdapter> emptyStateAdapterProvider,
      Provider<ResultsDigestAdapter> optionsBarAdapterProvider,
      Provider<ReviewsMessageAdapter> reviewsMessageAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    return new ReviewsFragment_MembersInjector(layoutManagerProvider, itemDividerDecorationProvider, emptyStateAdapterProvider, optionsBarAdapterProvider, reviewsMessageAdapterProvider, imageLoaderFactoryProvider, exoPlayerFactoryProvider);
  }

  /**
   * Resolves each provider once per call, in the order shown, and assigns each result at once. If
   * a provider throws, the fields before it keep their new values and the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(ReviewsFragment instance) {
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDividerDecoration(instance, itemDividerDecorationProvider.get());
    injectEmptyStateAdapter(instance, emptyStateAdapterProvider.get());
    injectOptionsBarAdapter(instance, optionsBarAdapterProvider.get());
    injectReviewsMessageAdapter(instance, reviewsMessageAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
  }

  /**
   * Each static inject method assigns one non-private field directly, with no null check, so
   * passing null leaves that field null on the fragment.
   */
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

  public static void injectExoPlayerFactory(ReviewsFragment instance,
      ExoPlayerFactory exoPlayerFactory) {
    instance.exoPlayerFactory = exoPlayerFactory;
  }
}
