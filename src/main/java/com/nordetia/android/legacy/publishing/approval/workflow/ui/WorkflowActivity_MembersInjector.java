/*
 * Sets the androidInjector field of a WorkflowActivity to a DispatchingAndroidInjector taken from
 * a Provider. injectMembers calls the provider once per injection and passes the result to the
 * static injectAndroidInjector, which assigns the field.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkflowActivity_MembersInjector implements MembersInjector<WorkflowActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public WorkflowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<WorkflowActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new WorkflowActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(WorkflowActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(WorkflowActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Assigns the field directly rather than through a setter, so androidInjector must stay
    // visible to this package or this line will not compile.
    instance.androidInjector = androidInjector;
  }
}
