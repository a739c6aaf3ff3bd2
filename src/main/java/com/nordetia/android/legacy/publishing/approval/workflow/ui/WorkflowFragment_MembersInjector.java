/*
 * Fills WorkflowFragment's injected fields. injectMembers reads the adapter and divider decoration
 * providers and writes each result straight into the fragment. The static setters let a single
 * field be set on its own. They assign the fields directly, so those fields must stay visible to
 * this package.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.ui;

import com.nordetia.android.legacy.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkflowFragment_MembersInjector implements MembersInjector<WorkflowFragment> {
  private final Provider<WorkflowRecyclerViewAdapter> workflowAdapterProvider;

  private final Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider;

  public WorkflowFragment_MembersInjector(
      Provider<WorkflowRecyclerViewAdapter> workflowAdapterProvider,
      Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider) {
    this.workflowAdapterProvider = workflowAdapterProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  public static MembersInjector<WorkflowFragment> create(
      Provider<WorkflowRecyclerViewAdapter> workflowAdapterProvider,
      Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider) {
    return new WorkflowFragment_MembersInjector(workflowAdapterProvider, dividerItemDecorationProvider);
  }

  @Override
  public void injectMembers(WorkflowFragment instance) {
    // Each call fetches from the providers again, so injecting the same fragment twice replaces
    // both fields with whatever the providers return at that time.
    injectWorkflowAdapter(instance, workflowAdapterProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
  }

  public static void injectWorkflowAdapter(WorkflowFragment instance,
      WorkflowRecyclerViewAdapter workflowAdapter) {
    instance.workflowAdapter = workflowAdapter;
  }

  public static void injectDividerItemDecoration(WorkflowFragment instance,
      SimpleDividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }
}
