/*
 * Fills the injectable fields of an ApprovalFilterStatusFragment from six providers kept since
 * construction. injectMembers first sets the activity context and view model factory through
 * InjectableBottomSheetDialogFragment's static injectors; no Android injector is set for this
 * fragment. It then sets the host context, status adapter, layout manager and list item decorator.
 * Unlike the workflows fragment injector, it resolves the layout manager to one instance during
 * injection instead of handing over its provider.
 */
package com.nordetia.android.publishing.approval.filternectar.view.status;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.publishing.approval.filternectar.view.status.recyclerview.ApprovalFilterStatusAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalFilterStatusFragment_MembersInjector implements MembersInjector<ApprovalFilterStatusFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is kept apart from activityContextProvider, though both return an Activity. That one
   * fills the base class's field and this one fills the fragment's own hostContext.
   */
  private final Provider<Activity> hostContextProvider;

  private final Provider<ApprovalFilterStatusAdapter> statusAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ApprovalFilterStatusFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<ApprovalFilterStatusAdapter> statusAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.statusAdapterProvider = statusAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ApprovalFilterStatusFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<ApprovalFilterStatusAdapter> statusAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ApprovalFilterStatusFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider, statusAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * The base-class fields are written first, then the four declared on this fragment. Every
   * provider is called once here, so one injection pulls exactly one value from each.
   */
  @Override
  public void injectMembers(ApprovalFilterStatusFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectStatusAdapter(instance, statusAdapterProvider.get());
    // The fragment receives a single LinearLayoutManager fixed at injection time, not a provider
    // it could draw new managers from.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * This assigns the field directly, so each target field on the fragment must be accessible from
   * this package.
   */
  public static void injectHostContext(ApprovalFilterStatusFragment instance, Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectStatusAdapter(ApprovalFilterStatusFragment instance,
      ApprovalFilterStatusAdapter statusAdapter) {
    instance.statusAdapter = statusAdapter;
  }

  public static void injectLinearLayoutManager(ApprovalFilterStatusFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(ApprovalFilterStatusFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
