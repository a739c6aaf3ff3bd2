/*
 * Fills the injectable fields of an existing InboxFilterTimeRangeFragment from seven providers
 * held since construction. injectMembers first sets the Android injector, activity context and
 * view model factory through the base fragment's injector, then this fragment's own four fields
 * through the static helpers below. Unlike the other fields, the linear layout manager is handed
 * over as its Provider, so the fragment gets one whenever it asks rather than receiving a single
 * object at injection time.
 */
package com.nordetia.android.inbox.filter.view.timerange;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.inbox.filter.view.timerange.recyclerview.InboxFilterTimeRangeAdapter;
import com.nordetia.android.main2.view.MainActivity;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxFilterTimeRangeFragment_MembersInjector implements MembersInjector<InboxFilterTimeRangeFragment> {
  /**
   * Supplies the dispatching injector kept by the base fragment; the bottom-sheet injector sets no
   * such member.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MainActivity> hostContextProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<InboxFilterTimeRangeAdapter> timeRangeAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public InboxFilterTimeRangeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<InboxFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.timeRangeAdapterProvider = timeRangeAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Static entry point that only wraps the constructor; the arguments keep the same order, with
   * the dispatching injector first.
   */
  public static MembersInjector<InboxFilterTimeRangeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<InboxFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new InboxFilterTimeRangeFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, linearLayoutManagerProvider, timeRangeAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(InboxFilterTimeRangeFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The host context is fetched eagerly, unlike the layout manager on the next line.
    injectHostContext(instance, hostContextProvider.get());
    // The provider itself is passed, not provider.get(), so no LinearLayoutManager is created
    // during injection; each later get() made by the fragment may return a different instance,
    // depending on the binding.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectTimeRangeAdapter(instance, timeRangeAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectHostContext(InboxFilterTimeRangeFragment instance,
      MainActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * Stores the Provider rather than a value, so the fragment field is typed
   * Provider<LinearLayoutManager>.
   */
  public static void injectLinearLayoutManagerProvider(InboxFilterTimeRangeFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Writes the field directly from the same package, with no null check; a null adapter from the
   * provider is stored unchanged.
   */
  public static void injectTimeRangeAdapter(InboxFilterTimeRangeFragment instance,
      InboxFilterTimeRangeAdapter timeRangeAdapter) {
    instance.timeRangeAdapter = timeRangeAdapter;
  }

  public static void injectItemDecorator(InboxFilterTimeRangeFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
