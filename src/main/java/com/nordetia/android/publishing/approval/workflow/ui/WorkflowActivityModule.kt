/*
 * Dagger wiring for WorkflowActivity. It binds the activity as the Activity for activity-scoped
 * injection and generates a subcomponent that injects WorkflowFragment using
 * WorkflowFragmentModule's bindings.
 */
package com.nordetia.android.publishing.approval.workflow.ui

import android.app.Activity
import com.nordetia.android.application.PerActivity
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableActivityModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [InjectableActivityModule::class])
abstract class WorkflowActivityModule {
    /**
     * Code that asks for Activity in this scope receives this WorkflowActivity.
     */
    @PerActivity
    @Binds
    abstract fun provideWorkflowActivity(activity: WorkflowActivity): Activity

    @PerFragment
    @ContributesAndroidInjector(modules = [WorkflowFragmentModule::class])
    abstract fun workflowFragmentInjector(): WorkflowFragment
}
