/*
 * Fills the dependency fields of an InboxFilterSortByFragment from the six providers it holds.
 * injectMembers first sets the three members of the base injectable fragment through that type's
 * own static helpers. It then sets the three fields this fragment declares, each through a static
 * inject method that writes the field directly. Five providers are resolved once, at injection
 * time. The LinearLayoutManager provider is handed over unresolved, so the fragment decides when
 * and how often to ask it for a manager.
 */
package com.nordetia.android.inbox.filter.view.sort;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.inbox.filter.view.sort.recyclerview.InboxFilterSortByAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxFilterSortByFragment_MembersInjector implements MembersInjector<InboxFilterSortByFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<InboxFilterSortByAdapter> sortByAdapterProvider;

  /**
   * Kept as a Provider rather than an instance because injectMembers passes it through to the
   * fragment as is.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public InboxFilterSortByFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxFilterSortByAdapter> sortByAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sortByAdapterProvider = sortByAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Returns a new injector on every call and caches nothing, so two calls give two independent
   * injectors sharing the same providers.
   */
  public static MembersInjector<InboxFilterSortByFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxFilterSortByAdapter> sortByAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new InboxFilterSortByFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, sortByAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(InboxFilterSortByFragment instance) {
    // Base-class members go in before the subclass's own fields, following Dagger's
    // superclass-first order. The helpers are static, so this injector needs no reference to the
    // base injector.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSortByAdapter(instance, sortByAdapterProvider.get());
    // Unlike its neighbours, this passes the provider without calling get(), so no
    // LinearLayoutManager is built here. Each later get() by the fragment yields whatever the
    // binding supplies.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Public and static so other generated code can set this one field. The direct write requires
   * the field to be visible from this package, not private.
   */
  public static void injectSortByAdapter(InboxFilterSortByFragment instance,
      InboxFilterSortByAdapter sortByAdapter) {
    instance.sortByAdapter = sortByAdapter;
  }

  public static void injectLinearLayoutManagerProvider(InboxFilterSortByFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectItemDecorator(InboxFilterSortByFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
