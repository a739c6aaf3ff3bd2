/*
 * Sets the injected fields of an InboxFilterDigestFragment from six Dagger providers. The
 * providers are stored at construction and resolved only inside injectMembers. That method writes
 * the Android injector, activity context and view model factory through
 * InjectableFragment_MembersInjector, then the fragment's own fields. The digest adapter and the
 * item decorator receive resolved values. The layout manager is different: the fragment is handed
 * the provider itself, so obtaining a LinearLayoutManager, and how many of them, is left to the
 * fragment whenever it asks.
 */
package com.nordetia.android.inbox.filter.view.digest;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.inbox.filter.view.digest.recyclerview.InboxFilterDigestAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxFilterDigestFragment_MembersInjector implements MembersInjector<InboxFilterDigestFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<InboxFilterDigestAdapter> inboxFilterAdapterProvider;

  /**
   * Passed to the fragment unresolved, rather than used here to fetch a value.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public InboxFilterDigestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxFilterDigestAdapter> inboxFilterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inboxFilterAdapterProvider = inboxFilterAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<InboxFilterDigestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxFilterDigestAdapter> inboxFilterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new InboxFilterDigestFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, inboxFilterAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(InboxFilterDigestFragment instance) {
    // The shared fields are filled before the fragment's own ones, in the order these helper calls
    // appear.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInboxFilterAdapter(instance, inboxFilterAdapterProvider.get());
    // The provider itself, not provider.get(), is stored, so no LinearLayoutManager is created
    // during injection; any later get() on it resolves through whatever binding backs this
    // provider.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectInboxFilterAdapter(InboxFilterDigestFragment instance,
      InboxFilterDigestAdapter inboxFilterAdapter) {
    instance.inboxFilterAdapter = inboxFilterAdapter;
  }

  /**
   * Stores the provider reference in the fragment field linearLayoutManagerProvider, which must
   * therefore be typed as Provider<LinearLayoutManager> and be visible to this package.
   */
  public static void injectLinearLayoutManagerProvider(InboxFilterDigestFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Writes the resolved decorator directly with no null check, the last field set during
   * injectMembers.
   */
  public static void injectItemDecorator(InboxFilterDigestFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
