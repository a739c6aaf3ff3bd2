/*
 * Fills the injectable fields of ApprovalFilterMessageActivitiesFragment from seven providers.
 * create() captures the providers, and injectMembers() resolves them in a fixed order. The first
 * three go to the shared InjectableFragment_MembersInjector for the base-class fields, and the
 * rest go to the static inject methods below, which assign the fragment's own fields. The layout
 * manager is the one dependency passed on as a provider rather than a resolved value, leaving the
 * fragment to obtain it later. The static methods write the fragment's non-private fields
 * directly.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities.recyclerview.ApprovalFilterMessageActivitiesAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApprovalFilterMessageActivitiesFragment_MembersInjector implements MembersInjector<ApprovalFilterMessageActivitiesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * A second Activity provider, separate from activityContextProvider; its result goes into the
   * fragment's own hostContext field rather than the base-class one.
   */
  private final Provider<Activity> hostContextProvider;

  private final Provider<ApprovalFilterMessageActivitiesAdapter> messageActivitiesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ApprovalFilterMessageActivitiesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<ApprovalFilterMessageActivitiesAdapter> messageActivitiesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.messageActivitiesAdapterProvider = messageActivitiesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the providers are stored, not called, so no
   * dependency is created until injectMembers() runs.
   */
  public static MembersInjector<ApprovalFilterMessageActivitiesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<ApprovalFilterMessageActivitiesAdapter> messageActivitiesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ApprovalFilterMessageActivitiesFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, messageActivitiesAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ApprovalFilterMessageActivitiesFragment instance) {
    // Base-class fields are filled before this fragment's own, with each provider resolved at the
    // moment its field is assigned.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectMessageActivitiesAdapter(instance, messageActivitiesAdapterProvider.get());
    // Unlike the neighbouring steps, the provider itself is stored instead of its get() result, so
    // the fragment decides when and how often to request a LinearLayoutManager.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectHostContext(ApprovalFilterMessageActivitiesFragment instance,
      Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectMessageActivitiesAdapter(
      ApprovalFilterMessageActivitiesFragment instance,
      ApprovalFilterMessageActivitiesAdapter messageActivitiesAdapter) {
    instance.messageActivitiesAdapter = messageActivitiesAdapter;
  }

  /**
   * Stores the Provider reference; calling get() on it later yields whatever the
   * LinearLayoutManager binding supplies at that time.
   */
  public static void injectLinearLayoutManagerProvider(
      ApprovalFilterMessageActivitiesFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectItemDecorator(ApprovalFilterMessageActivitiesFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
