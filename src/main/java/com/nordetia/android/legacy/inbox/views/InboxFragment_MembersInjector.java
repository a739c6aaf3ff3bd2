/*
 * Fills the dependency fields of an InboxFragment through Dagger's MembersInjector contract. Eight
 * providers are captured once, either by the constructor or by create. Each later injectMembers
 * call pulls one value from every provider and writes it straight into the matching fragment field
 * through the static inject helpers. Nothing is cached here, so whether two injections share an
 * object depends on how each provider was bound. The fragment fields are assigned directly, so
 * they must stay visible to this package, and making any of them private would stop this class
 * compiling.
 */
package com.nordetia.android.legacy.inbox.views;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.legacy.common.itemdecorator.OptionalDividerItemDecoration;
import com.nordetia.android.legacy.inbox.views.emptystate.recyclerview.InboxEmptyStateAdapter;
import com.nordetia.android.legacy.inbox.views.header.recyclerview.ResultsDigestAdapter;
import com.nordetia.android.legacy.media.ExoPlayerFactory;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks for new values with
   * get(). One injector can therefore serve many fragment instances.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<OptionalDividerItemDecoration> dividerItemDecorationProvider;

  private final Provider<ResultsDigestAdapter> resultsBarAdapterProvider;

  private final Provider<InboxEmptyStateAdapter> emptyStateAdapterProvider;

  private final Provider<InboxMessageAdapter> inboxMessageAdapterProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  /**
   * Only stores the providers and never calls them, so building the injector creates none of the
   * dependencies. That work is put off until injectMembers runs.
   */
  public InboxFragment_MembersInjector(Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<OptionalDividerItemDecoration> dividerItemDecorationProvider,
      Provider<ResultsDigestAdapter> resultsBarAdapterProvider,
      Provider<InboxEmptyStateAdapter> emptyStateAdapterProvider,
      Provider<InboxMessageAdapter> inboxMessageAdapterProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
    this.resultsBarAdapterProvider = resultsBarAdapterProvider;
    this.emptyStateAdapterProvider = emptyStateAdapterProvider;
    this.inboxMessageAdapterProvider = inboxMessageAdapterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
  }

  /**
   * Static entry point that forwards all eight providers, in the same order, to the constructor.
   */
  public static MembersInjector<InboxFragment> create(
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<OptionalDividerItemDecoration> dividerItemDecorationProvider,
      Provider<ResultsDigestAdapter> resultsBarAdapterProvider,
      Provider<InboxEmptyStateAdapter> emptyStateAdapterProvider,
      Provider<InboxMessageAdapter> inboxMessageAdapterProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    return new InboxFragment_MembersInjector(layoutManagerProvider, dividerItemDecorationProvider, resultsBarAdapterProvider, emptyStateAdapterProvider, inboxMessageAdapterProvider, disposableManagerProvider, imageLoaderFactoryProvider, exoPlayerFactoryProvider);
  }

  /**
   * Pulls from the providers in a fixed order, from the layout manager first to the player factory
   * last, so any side effects in the providers happen in that sequence. Calling this twice on the
   * same fragment overwrites every field with newly requested values. If a provider throws, the
   * fields set before it keep their new values and the remaining fields are left unchanged.
   */
  @Override
  public void injectMembers(InboxFragment instance) {
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
    injectResultsBarAdapter(instance, resultsBarAdapterProvider.get());
    injectEmptyStateAdapter(instance, emptyStateAdapterProvider.get());
    injectInboxMessageAdapter(instance, inboxMessageAdapterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
  }

  /**
   * Each static inject helper writes one field with no null check. It can set a single dependency
   * directly, without a provider or an injector instance.
   */
  public static void injectLayoutManager(InboxFragment instance, LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectDividerItemDecoration(InboxFragment instance,
      OptionalDividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }

  public static void injectResultsBarAdapter(InboxFragment instance,
      ResultsDigestAdapter resultsBarAdapter) {
    instance.resultsBarAdapter = resultsBarAdapter;
  }

  public static void injectEmptyStateAdapter(InboxFragment instance,
      InboxEmptyStateAdapter emptyStateAdapter) {
    instance.emptyStateAdapter = emptyStateAdapter;
  }

  public static void injectInboxMessageAdapter(InboxFragment instance,
      InboxMessageAdapter inboxMessageAdapter) {
    instance.inboxMessageAdapter = inboxMessageAdapter;
  }

  public static void injectDisposableManager(InboxFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectImageLoaderFactory(InboxFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectExoPlayerFactory(InboxFragment instance,
      ExoPlayerFactory exoPlayerFactory) {
    instance.exoPlayerFactory = exoPlayerFactory;
  }
}
