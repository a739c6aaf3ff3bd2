/*
 * Fills the injectable fields of a ListFilterDigestFragment from seven Provider objects captured
 * at construction. injectMembers first passes the android injector, activity context and view
 * model factory to the shared InjectableFragment_MembersInjector helpers, then sets the host
 * context, digest adapter, layout manager provider and item decorator through this class's own
 * static setters. Those setters assign the fragment's fields directly from another class, so the
 * fields cannot be private and must be visible within this package.
 */
package com.nordetia.android.findcontent.list.filter.general.digest.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.findcontent.list.filter.general.digest.view.recyclerview.ListFilterDigestAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ListFilterDigestFragment_MembersInjector implements MembersInjector<ListFilterDigestFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Separate from activityContextProvider even though both yield an Activity; each is queried once
   * per injection and its result goes to a different field.
   */
  private final Provider<Activity> hostContextProvider;

  private final Provider<ListFilterDigestAdapter> digestAdapterProvider;

  /**
   * Kept as a Provider and handed on unresolved, unlike the other dependencies.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ListFilterDigestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<ListFilterDigestAdapter> digestAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.digestAdapterProvider = digestAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order;
   * swapping the two Activity providers would still compile because their types match.
   */
  public static MembersInjector<ListFilterDigestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<ListFilterDigestAdapter> digestAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ListFilterDigestFragment_MembersInjector(
        androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, digestAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ListFilterDigestFragment instance) {
    // The three base fragment fields are set before the digest-specific ones, and each get() here
    // runs once per injectMembers call, so repeated injection obtains new objects unless the
    // binding behind a provider reuses one.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectDigestAdapter(instance, digestAdapterProvider.get());
    // The Provider itself is stored rather than its get() result, so the fragment can request a
    // LinearLayoutManager at the point it needs one instead of holding a single instance fixed at
    // injection time.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Plain field assignment with no null check; whatever the provider returned, including null, is
   * stored as is.
   */
  public static void injectHostContext(ListFilterDigestFragment instance, Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectDigestAdapter(ListFilterDigestFragment instance,
      ListFilterDigestAdapter digestAdapter) {
    instance.digestAdapter = digestAdapter;
  }

  public static void injectLinearLayoutManagerProvider(ListFilterDigestFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectItemDecorator(ListFilterDigestFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
