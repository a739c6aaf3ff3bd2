/*
 * Fills the injectable fields of a ReminderFilterDigestFragment from seven providers kept since
 * construction. injectMembers first sets the three members of the fragment's base type through
 * InjectableFragment_MembersInjector, then the digest-specific ones through the static inject
 * methods below. Most members receive one resolved value, but the layout manager member receives
 * the provider itself, so the fragment decides when and how often to obtain a LinearLayoutManager.
 */
package com.nordetia.android.publishing.notifications.filter.view.general.digest;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.publishing.notifications.filter.view.general.digest.recyclerview.ReminderFilterDigestAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReminderFilterDigestFragment_MembersInjector implements MembersInjector<ReminderFilterDigestFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Kept apart from activityContextProvider despite the same type: each is resolved on its own and
   * written to a different member.
   */
  private final Provider<Activity> hostContextProvider;

  private final Provider<ReminderFilterDigestAdapter> digestAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ReminderFilterDigestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Activity> hostContextProvider,
      Provider<ReminderFilterDigestAdapter> digestAdapterProvider,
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

  /**
   * Two parameters share the type Provider<Activity>, so swapping activityContextProvider and
   * hostContextProvider still compiles but sends each value to the other member.
   */
  public static MembersInjector<ReminderFilterDigestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Activity> hostContextProvider,
      Provider<ReminderFilterDigestAdapter> digestAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ReminderFilterDigestFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, digestAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReminderFilterDigestFragment instance) {
    // Providers are resolved one at a time in this order; one that throws stops injection and
    // leaves its member and every later one unset.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectDigestAdapter(instance, digestAdapterProvider.get());
    // Unlike its neighbours, this passes the provider unresolved, so the fragment can ask for a
    // manager when it needs one rather than holding a single instance from injection time.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Assigns the field directly, so the target fields need at least package access in
   * ReminderFilterDigestFragment, which this class has by sharing its package.
   */
  public static void injectHostContext(ReminderFilterDigestFragment instance, Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectDigestAdapter(ReminderFilterDigestFragment instance,
      ReminderFilterDigestAdapter digestAdapter) {
    instance.digestAdapter = digestAdapter;
  }

  /**
   * Stores a Provider, not a LinearLayoutManager, matching the fragment member's type; changing
   * the type on only one side breaks compilation.
   */
  public static void injectLinearLayoutManagerProvider(ReminderFilterDigestFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectItemDecorator(ReminderFilterDigestFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
