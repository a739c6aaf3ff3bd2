/*
 * Dagger module that generates a subcomponent injector for WorkflowFragment, with the subcomponent
 * scoped per fragment.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.ui

import com.nordetia.android.core.application.PerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WorkflowActivityModule {
    @PerFragment
    @ContributesAndroidInjector
    abstract fun workflowFragmentInjector(): WorkflowFragment
}
