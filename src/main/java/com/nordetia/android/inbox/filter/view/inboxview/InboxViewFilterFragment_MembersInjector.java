/*
 * Fills the dependency fields of an InboxViewFilterFragment for Dagger. The constructor or
 * create() keeps seven providers. injectMembers then resolves them in a fixed order: the first
 * three go through the shared InjectableFragment_MembersInjector helpers for base-class fields,
 * and the other four are written through this class's static inject methods. Every provider except
 * the layout-manager one is resolved once per injection. The layout-manager provider itself is
 * handed to the fragment so it can request managers later.
 */
package com.nordetia.android.inbox.filter.view.inboxview;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.inbox.filter.view.inboxview.recyclerview.InboxViewFilterAdapter;
import com.nordetia.android.main2.view.MainActivity;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxViewFilterFragment_MembersInjector implements MembersInjector<InboxViewFilterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MainActivity> hostContextProvider;

  /**
   * Stored but never resolved here: injectMembers passes this provider object straight to the
   * fragment's field.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<InboxViewFilterAdapter> inboxViewAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public InboxViewFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<InboxViewFilterAdapter> inboxViewAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.inboxViewAdapterProvider = inboxViewAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<InboxViewFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<InboxViewFilterAdapter> inboxViewAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new InboxViewFilterFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, linearLayoutManagerProvider, inboxViewAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(InboxViewFilterFragment instance) {
    // Base-class members are written first. Each get() runs at injection time, so a provider that
    // throws stops the sequence and leaves the later fields unset.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    // Passes the provider rather than a value, so the fragment calls get() whenever it needs a
    // LinearLayoutManager. Whether each call yields a new manager depends on how that binding is
    // scoped.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectInboxViewAdapter(instance, inboxViewAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Assigns the field directly, so hostContext must be reachable from this package. The same holds
   * for every static inject method below, which can also be called alone to set one field.
   */
  public static void injectHostContext(InboxViewFilterFragment instance, MainActivity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectLinearLayoutManagerProvider(InboxViewFilterFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectInboxViewAdapter(InboxViewFilterFragment instance,
      InboxViewFilterAdapter inboxViewAdapter) {
    instance.inboxViewAdapter = inboxViewAdapter;
  }

  public static void injectItemDecorator(InboxViewFilterFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
