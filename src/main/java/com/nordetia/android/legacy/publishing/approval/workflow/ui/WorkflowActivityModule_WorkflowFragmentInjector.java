/*
 * Registers WorkflowFragment for member injection by binding its subcomponent factory into
 * Dagger's injector map under the fragment's class. Each injection builds a fresh subcomponent
 * from that factory.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.ui;

import com.nordetia.android.core.application.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkflowActivityModule_WorkflowFragmentInjector.WorkflowFragmentSubcomponent.class)
public abstract class WorkflowActivityModule_WorkflowFragmentInjector {
    private WorkflowActivityModule_WorkflowFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(WorkflowFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkflowFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface WorkflowFragmentSubcomponent extends AndroidInjector<WorkflowFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WorkflowFragment> {}
    }
}
