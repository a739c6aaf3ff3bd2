/*
 * Fills the dependency fields of an existing KeywordRollupFragment rather than constructing one.
 * The constructor captures five providers. injectMembers pulls one value from each provider and
 * hands it to the matching static inject method, which writes the fragment field directly. The
 * static methods can also be called on their own, so one field can be set without touching the
 * others.
 */
package com.nordetia.android.legacy.keywordrollup;

import com.nordetia.android.legacy.inbox.views.InboxMessageAdapter;
import com.nordetia.android.legacy.media.ExoPlayerFactory;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeywordRollupFragment_MembersInjector implements MembersInjector<KeywordRollupFragment> {
  private final Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider;

  private final Provider<InboxMessageAdapter> inboxMessageAdapterProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  public KeywordRollupFragment_MembersInjector(
      Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider,
      Provider<InboxMessageAdapter> inboxMessageAdapterProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    // The providers are only stored here; nothing is resolved until injectMembers runs.
    this.itemDividerDecorationProvider = itemDividerDecorationProvider;
    this.inboxMessageAdapterProvider = inboxMessageAdapterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only the interface.
   */
  public static MembersInjector<KeywordRollupFragment> create(
      Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider,
      Provider<InboxMessageAdapter> inboxMessageAdapterProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    return new KeywordRollupFragment_MembersInjector(itemDividerDecorationProvider, inboxMessageAdapterProvider, disposableManagerProvider, imageLoaderFactoryProvider, exoPlayerFactoryProvider);
  }

  @Override
  public void injectMembers(KeywordRollupFragment instance) {
    // Fields are set in this order: divider decoration, adapter, disposable manager, image loader
    // factory, ExoPlayer factory. Calling injectMembers twice asks every provider again and
    // overwrites every field.
    injectItemDividerDecoration(instance, itemDividerDecorationProvider.get());
    injectInboxMessageAdapter(instance, inboxMessageAdapterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
  }

  public static void injectItemDividerDecoration(KeywordRollupFragment instance,
      SimpleDividerItemDecoration itemDividerDecoration) {
    // This class assigns the field directly, so the field must not be private in
    // KeywordRollupFragment. Making it private would stop this line from compiling.
    instance.itemDividerDecoration = itemDividerDecoration;
  }

  public static void injectInboxMessageAdapter(KeywordRollupFragment instance,
      InboxMessageAdapter inboxMessageAdapter) {
    instance.inboxMessageAdapter = inboxMessageAdapter;
  }

  public static void injectDisposableManager(KeywordRollupFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectImageLoaderFactory(KeywordRollupFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectExoPlayerFactory(KeywordRollupFragment instance,
      ExoPlayerFactory exoPlayerFactory) {
    // Like the other inject methods, this one performs no null check, so a null argument leaves
    // the field null.
    instance.exoPlayerFactory = exoPlayerFactory;
  }
}
