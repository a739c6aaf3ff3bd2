/*
 * Fills the injectable fields of an ApprovalFilterWorkflowsFragment from seven providers held
 * since construction. injectMembers first sets three members that come from InjectableFragment:
 * the Android injector, the activity context and the view model factory. It sets them through that
 * class's static injectors, then the four members declared for this fragment: host context,
 * workflow adapter, a LinearLayoutManager provider and the list item decorator. Each static inject
 * method only assigns one field, so it can be called alone to set a single member.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.workflows;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.publishing.approval.filternectar.view.general.workflows.recyclerview.ApprovalFilterWorkflowAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApprovalFilterWorkflowsFragment_MembersInjector implements MembersInjector<ApprovalFilterWorkflowsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is a separate provider from activityContextProvider, though both yield an Activity. One
   * feeds the base fragment's field and this one feeds hostContext, so the two may be bound
   * differently.
   */
  private final Provider<Activity> hostContextProvider;

  private final Provider<ApprovalFilterWorkflowAdapter> workflowsAdapterProvider;

  /**
   * This provider is passed on to the fragment without being called. The fragment can then draw a
   * LinearLayoutManager from it whenever it needs one.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ApprovalFilterWorkflowsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<ApprovalFilterWorkflowAdapter> workflowsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.workflowsAdapterProvider = workflowsAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ApprovalFilterWorkflowsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<ApprovalFilterWorkflowAdapter> workflowsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ApprovalFilterWorkflowsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, workflowsAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * Base-class members are assigned before this fragment's own. Six of the seven providers are
   * called once per injection, so the fragment holds whatever those bindings return at that
   * moment.
   */
  @Override
  public void injectMembers(ApprovalFilterWorkflowsFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectWorkflowsAdapter(instance, workflowsAdapterProvider.get());
    // No LinearLayoutManager is created during injection; only the provider is stored.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * This writes the field directly, so hostContext on the fragment must be visible to code in this
   * package.
   */
  public static void injectHostContext(ApprovalFilterWorkflowsFragment instance,
      Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectWorkflowsAdapter(ApprovalFilterWorkflowsFragment instance,
      ApprovalFilterWorkflowAdapter workflowsAdapter) {
    instance.workflowsAdapter = workflowsAdapter;
  }

  /**
   * The provider is stored, not an instance, so each get() the fragment makes may yield a
   * different manager, depending on the binding.
   */
  public static void injectLinearLayoutManagerProvider(ApprovalFilterWorkflowsFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectItemDecorator(ApprovalFilterWorkflowsFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
