/*
 * Fills the dependency fields of an InboxFilterMessageTypesFragment for Dagger. The constructor or
 * create() keeps six providers. injectMembers resolves each one in turn, writing the three
 * base-class fields through the shared InjectableFragment_MembersInjector helpers and the adapter,
 * layout manager and item decorator through this class's static methods.
 */
package com.nordetia.android.inbox.filter.view.messagetype;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.inbox.filter.view.messagetype.recyclerview.InboxFilterMessageTypesAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxFilterMessageTypesFragment_MembersInjector implements MembersInjector<InboxFilterMessageTypesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<InboxFilterMessageTypesAdapter> inboxFilterAdapterProvider;

  /**
   * Resolved during injection, unlike the inbox-view filter fragment, which receives its
   * layout-manager provider itself. This fragment keeps one manager per injection.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public InboxFilterMessageTypesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxFilterMessageTypesAdapter> inboxFilterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inboxFilterAdapterProvider = inboxFilterAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<InboxFilterMessageTypesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxFilterMessageTypesAdapter> inboxFilterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new InboxFilterMessageTypesFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, inboxFilterAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(InboxFilterMessageTypesFragment instance) {
    // Providers are resolved one at a time in this order. A get() that throws leaves every later
    // field unassigned.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInboxFilterAdapter(instance, inboxFilterAdapterProvider.get());
    // The value is fetched now, so the fragment holds this single LinearLayoutManager for as long
    // as it is not injected again.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Writes the field directly, so inboxFilterAdapter must be reachable from this package. The
   * other static inject methods follow the same rule and can each set one field alone.
   */
  public static void injectInboxFilterAdapter(InboxFilterMessageTypesFragment instance,
      InboxFilterMessageTypesAdapter inboxFilterAdapter) {
    instance.inboxFilterAdapter = inboxFilterAdapter;
  }

  public static void injectLinearLayoutManager(InboxFilterMessageTypesFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(InboxFilterMessageTypesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
