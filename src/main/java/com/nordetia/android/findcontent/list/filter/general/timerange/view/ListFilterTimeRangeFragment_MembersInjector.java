/*
 * Injects a ListFilterTimeRangeFragment's dependencies: create() or the constructor captures seven
 * providers, and injectMembers resolves them and writes each into the fragment. The first three go
 * through InjectableFragment_MembersInjector for members declared on the base fragment type, and
 * the public static inject methods below then set the fragment's own fields. Each of those methods
 * assigns the field directly, so those fields must stay non-private for the code to compile.
 */
package com.nordetia.android.findcontent.list.filter.general.timerange.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.findcontent.list.filter.general.timerange.view.recyclerview.ListFilterTimeRangeAdapter;
import com.nordetia.android.main2.view.MainActivity;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ListFilterTimeRangeFragment}.
 */
public final class ListFilterTimeRangeFragment_MembersInjector implements MembersInjector<ListFilterTimeRangeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the MainActivity written into hostContext, which is separate from
   * activityContextProvider: that provider is typed as a plain Activity and is set through the
   * base injector.
   */
  private final Provider<MainActivity> hostContextProvider;

  /**
   * Unlike the other providers, this one is handed to the fragment unresolved, so no
   * LinearLayoutManager is requested during injection and the fragment decides when to call get().
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListFilterTimeRangeAdapter> timeRangeAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ListFilterTimeRangeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.timeRangeAdapterProvider = timeRangeAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ListFilterTimeRangeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ListFilterTimeRangeFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, linearLayoutManagerProvider, timeRangeAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ListFilterTimeRangeFragment instance) {
    // Base-type members are injected first, in the order androidInjector, activityContext,
    // viewModelFactory, before the fragment's own fields; each provider is queried once per call.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    // Passes the provider itself, not its value, to match the Provider-typed field on the
    // fragment.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectTimeRangeAdapter(instance, timeRangeAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * A plain field assignment with no null check, so whatever the provider returned is stored as
   * is.
   */
  public static void injectHostContext(ListFilterTimeRangeFragment instance,
      MainActivity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectLinearLayoutManagerProvider(ListFilterTimeRangeFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Sets the adapter that injectMembers obtained from timeRangeAdapterProvider, and can also be
   * called on its own to replace just this field.
   */
  public static void injectTimeRangeAdapter(ListFilterTimeRangeFragment instance,
      ListFilterTimeRangeAdapter timeRangeAdapter) {
    instance.timeRangeAdapter = timeRangeAdapter;
  }

  public static void injectItemDecorator(ListFilterTimeRangeFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
