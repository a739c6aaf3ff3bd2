/*
 * Fills the injectable fields of a ReminderFilterStatusFragment from six providers kept since
 * construction. injectMembers sets the activity context and view-model factory through
 * InjectableBottomSheetDialogFragment_MembersInjector, then hostContext, statusAdapter,
 * linearLayoutManager and itemDecorator through the static methods below. Unlike the digest
 * fragment's injector, no Android injector is set, and the layout manager is resolved during
 * injection, so the fragment holds one LinearLayoutManager per injection rather than a provider.
 */
package com.nordetia.android.publishing.notifications.filter.view.status;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.publishing.notifications.filter.view.status.recyclerview.ReminderFilterStatusAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderFilterStatusFragment_MembersInjector implements MembersInjector<ReminderFilterStatusFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Same type as activityContextProvider; the two are resolved separately and land in different
   * members.
   */
  private final Provider<Activity> hostContextProvider;

  private final Provider<ReminderFilterStatusAdapter> statusAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ReminderFilterStatusFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Activity> hostContextProvider,
      Provider<ReminderFilterStatusAdapter> statusAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.statusAdapterProvider = statusAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Swapping the two Provider<Activity> arguments still compiles but routes each value to the
   * other member.
   */
  public static MembersInjector<ReminderFilterStatusFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Activity> hostContextProvider,
      Provider<ReminderFilterStatusAdapter> statusAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ReminderFilterStatusFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider, statusAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReminderFilterStatusFragment instance) {
    // Providers are resolved once per call in this order; one that throws stops injection and
    // leaves its member and every later one unset.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectStatusAdapter(instance, statusAdapterProvider.get());
    // Resolved here rather than deferred, so repeated use of the fragment's field sees the same
    // manager until injection runs again.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Direct field writes need these fragment members to be at least package-visible, which this
   * class meets by sharing the fragment's package.
   */
  public static void injectHostContext(ReminderFilterStatusFragment instance,
      Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectStatusAdapter(ReminderFilterStatusFragment instance,
      ReminderFilterStatusAdapter statusAdapter) {
    instance.statusAdapter = statusAdapter;
  }

  public static void injectLinearLayoutManager(ReminderFilterStatusFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(ReminderFilterStatusFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
