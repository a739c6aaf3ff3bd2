/*
 * Fills the injected fields of a SubListFilterDigestFragment from seven providers. injectMembers
 * first sets the three fields handled by InjectableFragment_MembersInjector, then the fragment's
 * own four through the static inject methods below. The providers are only stored when the
 * injector is built; get() runs on each injectMembers call, so the binding's scope decides whether
 * two fragments share an instance.
 */
package com.nordetia.android.findcontent.sublist.filter.general.digest.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.findcontent.sublist.filter.general.digest.view.recyclerview.SubListFilterDigestAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubListFilterDigestFragment_MembersInjector implements MembersInjector<SubListFilterDigestFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // A second Activity provider, separate from activityContextProvider: this one feeds the
  // fragment's own hostContext field, while the other goes through
  // InjectableFragment_MembersInjector.injectActivityContext.
  private final Provider<Activity> hostContextProvider;

  private final Provider<SubListFilterDigestAdapter> digestAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  // Stores the providers without calling get(), so building the injector creates none of the
  // dependencies.
  public SubListFilterDigestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<SubListFilterDigestAdapter> digestAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.digestAdapterProvider = digestAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  // Takes the same arguments in the same order as the constructor; the two Provider<Activity>
  // parameters have equal types, so swapping them still compiles but puts each Activity in the
  // other field.
  public static MembersInjector<SubListFilterDigestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<SubListFilterDigestAdapter> digestAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new SubListFilterDigestFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, digestAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(SubListFilterDigestFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectDigestAdapter(instance, digestAdapterProvider.get());
    // Unlike the other fields, this one receives the Provider itself, not a resolved
    // LayoutManager, so the fragment chooses when and how often to call get().
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  // These setters assign the fragment's fields directly from another class, so those fields must
  // stay non-private; each can be called alone to set one field.
  public static void injectHostContext(SubListFilterDigestFragment instance, Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectDigestAdapter(SubListFilterDigestFragment instance,
      SubListFilterDigestAdapter digestAdapter) {
    instance.digestAdapter = digestAdapter;
  }

  public static void injectLinearLayoutManagerProvider(SubListFilterDigestFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectItemDecorator(SubListFilterDigestFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
