/*
 * Fills the injectable fields of a FeedTwitterFragment from ten providers held since construction.
 * Building the injector only stores the providers, and no value is requested until injectMembers
 * runs. At that point each provider is asked once, in a fixed order. The first three values go
 * through InjectableFragment_MembersInjector's static helpers, and the other seven are written by
 * this class's own static helpers. Those helpers are public, so other code can set one field with
 * a value it already has, without going through any provider.
 */
package com.nordetia.android.feeds.network.twitter.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.common.itemdecorator.MessageStreamFooterItemDecorator;
import com.nordetia.android.feeds.view.inboxmessage.FeedInboxMessageAdapter;
import com.nordetia.android.media.ExoPlayerFactory;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedTwitterFragment_MembersInjector implements MembersInjector<FeedTwitterFragment> {
  /**
   * Providers rather than instances are kept so that each value is fetched only at injection time;
   * whether a get() returns a fresh object or a shared one depends on how that type is bound, not
   * on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeedInboxMessageAdapter> inboxMessagesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider;

  private final Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * Stores the ten providers without checking them, so a null provider only shows up later, as a
   * NullPointerException inside injectMembers.
   */
  public FeedTwitterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeedInboxMessageAdapter> inboxMessagesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider,
      Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inboxMessagesAdapterProvider = inboxMessagesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDividerDecorationProvider = itemDividerDecorationProvider;
    this.footerItemDecoratorProvider = footerItemDecoratorProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Does the same as the constructor, but the return type is the MembersInjector interface, so
   * callers do not depend on this concrete class.
   */
  public static MembersInjector<FeedTwitterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeedInboxMessageAdapter> inboxMessagesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider,
      Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new FeedTwitterFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, inboxMessagesAdapterProvider, linearLayoutManagerProvider, itemDividerDecorationProvider, footerItemDecoratorProvider, imageLoaderFactoryProvider, exoPlayerFactoryProvider, disposableManagerProvider);
  }

  @Override
  public void injectMembers(FeedTwitterFragment instance) {
    // Values are requested in the order of these lines, so if one provider throws, the fields set
    // by later lines stay at their previous values. The first three calls delegate to
    // InjectableFragment_MembersInjector, which owns the assignment of those three fields.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, each value is assigned by the static helpers further down in this class.
    injectInboxMessagesAdapter(instance, inboxMessagesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDividerDecoration(instance, itemDividerDecorationProvider.get());
    injectFooterItemDecorator(instance, footerItemDecoratorProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  /**
   * Each helper is a plain field write with no null check, and it reaches the fragment's field
   * directly. That field must therefore stay visible to this package, or this assignment stops
   * compiling.
   */
  public static void injectInboxMessagesAdapter(FeedTwitterFragment instance,
      FeedInboxMessageAdapter inboxMessagesAdapter) {
    instance.inboxMessagesAdapter = inboxMessagesAdapter;
  }

  public static void injectLinearLayoutManager(FeedTwitterFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDividerDecoration(FeedTwitterFragment instance,
      SimpleDividerItemDecoration itemDividerDecoration) {
    instance.itemDividerDecoration = itemDividerDecoration;
  }

  public static void injectFooterItemDecorator(FeedTwitterFragment instance,
      MessageStreamFooterItemDecorator footerItemDecorator) {
    instance.footerItemDecorator = footerItemDecorator;
  }

  public static void injectImageLoaderFactory(FeedTwitterFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectExoPlayerFactory(FeedTwitterFragment instance,
      ExoPlayerFactory exoPlayerFactory) {
    instance.exoPlayerFactory = exoPlayerFactory;
  }

  public static void injectDisposableManager(FeedTwitterFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
