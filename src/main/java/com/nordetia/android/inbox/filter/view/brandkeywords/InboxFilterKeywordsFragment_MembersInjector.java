/*
 * Populates an InboxFilterKeywordsFragment's injected fields from six Dagger providers. The
 * constructor or create stores the providers, and each injectMembers call resolves all of them
 * with get() and writes the results into the fragment. The Android injector, activity context and
 * view model factory are set first through InjectableFragment_MembersInjector's helpers. The
 * layout manager, keywords adapter and item decorator follow through the static setters here.
 * Because values are fetched on every injectMembers call, whether two fragments share an adapter
 * depends only on how the providers are bound.
 */
package com.nordetia.android.inbox.filter.view.brandkeywords;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.inbox.filter.view.brandkeywords.recyclerview.InboxFilterKeywordsAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxFilterKeywordsFragment_MembersInjector implements MembersInjector<InboxFilterKeywordsFragment> {
  /**
   * Provider of the dispatching injector, the first value the fragment receives, before any of its
   * own list fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<InboxFilterKeywordsAdapter> filterAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public InboxFilterKeywordsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<InboxFilterKeywordsAdapter> filterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.filterAdapterProvider = filterAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<InboxFilterKeywordsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<InboxFilterKeywordsAdapter> filterAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new InboxFilterKeywordsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, linearLayoutManagerProvider, filterAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(InboxFilterKeywordsFragment instance) {
    // These three calls go through InjectableFragment_MembersInjector rather than local setters,
    // so the fields they target are defined and written by that helper, not by this class.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Unlike the digest injector, this one resolves the layout manager here and stores a single
    // instance in the fragment, not its provider.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectFilterAdapter(instance, filterAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Direct field write with no null check; linearLayoutManager must be visible from this package
   * for the assignment to compile.
   */
  public static void injectLinearLayoutManager(InboxFilterKeywordsFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectFilterAdapter(InboxFilterKeywordsFragment instance,
      InboxFilterKeywordsAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }

  public static void injectItemDecorator(InboxFilterKeywordsFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
