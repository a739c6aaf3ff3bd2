/*
 * Fills the injectable fields of an existing InboxFragment from thirteen providers. injectMembers
 * first sets the three fields of its base fragment type through static methods of
 * InjectableFragment_MembersInjector. It then sets the ten fields that InboxFragment adds, each
 * through a static inject method of this class that assigns the field directly. Every provider is
 * read once per injectMembers call, so each fragment gets whatever its provider returns at that
 * moment. The direct assignments need those fields to be reachable from this package, so renaming
 * them or making them private breaks this class.
 */
package com.nordetia.android.inbox.views;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.common.itemdecorator.MessageStreamFooterItemDecorator;
import com.nordetia.android.common.itemdecorator.OptionalDividerItemDecoration;
import com.nordetia.android.inbox.views.emptystate.recyclerview.InboxEmptyStateAdapter;
import com.nordetia.android.inbox.views.header.recyclerview.ResultsDigestAdapter;
import com.nordetia.android.media.ExoPlayerFactory;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * activityContextProvider and hostActivityProvider both have the type Provider<Activity>. Only
   * their position in the constructor and create arguments keeps them apart, and a swap would
   * still compile.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Activity> hostActivityProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<OptionalDividerItemDecoration> dividerItemDecorationProvider;

  private final Provider<ResultsDigestAdapter> resultsBarAdapterProvider;

  private final Provider<InboxEmptyStateAdapter> emptyStateAdapterProvider;

  private final Provider<InboxMessageAdapter> inboxMessageAdapterProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  private final Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider;

  /**
   * Only stores the providers. None is read until injectMembers runs, and null providers are not
   * rejected here.
   */
  public InboxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostActivityProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<OptionalDividerItemDecoration> dividerItemDecorationProvider,
      Provider<ResultsDigestAdapter> resultsBarAdapterProvider,
      Provider<InboxEmptyStateAdapter> emptyStateAdapterProvider,
      Provider<InboxMessageAdapter> inboxMessageAdapterProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
    this.resultsBarAdapterProvider = resultsBarAdapterProvider;
    this.emptyStateAdapterProvider = emptyStateAdapterProvider;
    this.inboxMessageAdapterProvider = inboxMessageAdapterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.footerItemDecoratorProvider = footerItemDecoratorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<InboxFragment> and takes the providers in the
   * same order as the constructor.
   */
  public static MembersInjector<InboxFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostActivityProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<OptionalDividerItemDecoration> dividerItemDecorationProvider,
      Provider<ResultsDigestAdapter> resultsBarAdapterProvider,
      Provider<InboxEmptyStateAdapter> emptyStateAdapterProvider,
      Provider<InboxMessageAdapter> inboxMessageAdapterProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider) {
    return new InboxFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostActivityProvider, layoutManagerProvider, dividerItemDecorationProvider, resultsBarAdapterProvider, emptyStateAdapterProvider, inboxMessageAdapterProvider, disposableManagerProvider, imageLoaderFactoryProvider, exoPlayerFactoryProvider, footerItemDecoratorProvider);
  }

  /**
   * Changes the given fragment in place and returns nothing. The instance must already exist,
   * because this sets fields rather than calling a constructor. Base-type fields are set first,
   * then the fragment's own, with one provider read per field.
   */
  @Override
  public void injectMembers(InboxFragment instance) {
    // The base type's injector supplies these setters, so the base fields are written by the code
    // that owns them rather than repeated here.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Fields declared on InboxFragment itself. Reordering these lines only changes the order in
    // which providers are read.
    injectHostActivity(instance, hostActivityProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
    injectResultsBarAdapter(instance, resultsBarAdapterProvider.get());
    injectEmptyStateAdapter(instance, emptyStateAdapterProvider.get());
    injectInboxMessageAdapter(instance, inboxMessageAdapterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
    injectFooterItemDecorator(instance, footerItemDecoratorProvider.get());
  }

  /**
   * Each static setter writes one field with no null check. It needs no injector instance, so a
   * single dependency can be set by hand, for example in a test.
   */
  public static void injectHostActivity(InboxFragment instance, Activity hostActivity) {
    instance.hostActivity = hostActivity;
  }

  public static void injectLayoutManager(InboxFragment instance,
      LinearLayoutManager layoutManager) {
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

  /**
   * This is the last field set by injectMembers; once that call returns, each of the thirteen
   * fields holds its provider's value.
   */
  public static void injectFooterItemDecorator(InboxFragment instance,
      MessageStreamFooterItemDecorator footerItemDecorator) {
    instance.footerItemDecorator = footerItemDecorator;
  }
}
