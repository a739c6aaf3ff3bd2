/*
 * Lets WorkflowActivity from the approval workflow UI be injected. A class-keyed map entry points
 * to a subcomponent factory, and the subcomponent it builds uses WorkflowActivityModule under the
 * PerActivity scope.
 */
package com.nordetia.android.application;

import com.nordetia.android.publishing.approval.workflow.ui.WorkflowActivity;
import com.nordetia.android.publishing.approval.workflow.ui.WorkflowActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_WorkflowActivityInjector.WorkflowActivitySubcomponent.class)
public abstract class ActivityBuilderModule_WorkflowActivityInjector {
  private ActivityBuilderModule_WorkflowActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(WorkflowActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkflowActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = WorkflowActivityModule.class)
  public interface WorkflowActivitySubcomponent extends AndroidInjector<WorkflowActivity> {
    /**
     * A second WorkflowActivity entry in the same map would be a duplicate key, so each activity
     * class is registered through exactly one such module.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WorkflowActivity>{}
  }
}
