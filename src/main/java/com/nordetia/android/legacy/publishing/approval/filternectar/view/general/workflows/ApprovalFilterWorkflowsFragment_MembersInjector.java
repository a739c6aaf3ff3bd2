/*
 * Fills the workflowsAdapter and itemDecorator fields of an existing
 * ApprovalFilterWorkflowsFragment. injectMembers takes one value from each provider and passes it
 * to the matching static setter, which writes the field directly, so those fields cannot be
 * private.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows;

import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.recyclerview.ApprovalFilterWorkflowAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalFilterWorkflowsFragment_MembersInjector implements MembersInjector<ApprovalFilterWorkflowsFragment> {
  /**
   * Left unresolved until injectMembers runs, so constructing this injector creates no adapter.
   */
  private final Provider<ApprovalFilterWorkflowAdapter> workflowsAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ApprovalFilterWorkflowsFragment_MembersInjector(
      Provider<ApprovalFilterWorkflowAdapter> workflowsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.workflowsAdapterProvider = workflowsAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ApprovalFilterWorkflowsFragment> create(
      Provider<ApprovalFilterWorkflowAdapter> workflowsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ApprovalFilterWorkflowsFragment_MembersInjector(workflowsAdapterProvider, itemDecoratorProvider);
  }

  /**
   * Order is adapter, then decorator. Each call pulls new values from both providers and
   * overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(ApprovalFilterWorkflowsFragment instance) {
    injectWorkflowsAdapter(instance, workflowsAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * The static setters let code assign a ready value without a provider. Neither setter checks for
   * null.
   */
  public static void injectWorkflowsAdapter(ApprovalFilterWorkflowsFragment instance,
      ApprovalFilterWorkflowAdapter workflowsAdapter) {
    instance.workflowsAdapter = workflowsAdapter;
  }

  public static void injectItemDecorator(ApprovalFilterWorkflowsFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
