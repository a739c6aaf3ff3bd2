/*
 * Supplies WorkflowFragment's list adapter, creating one WorkflowRecyclerViewAdapter per fragment
 * scope.
 */
package com.nordetia.android.publishing.approval.workflow.ui

import dagger.Provides
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableSupportFragmentModule
import dagger.Module
import kotlin.jvm.JvmStatic

@Module(includes = [InjectableSupportFragmentModule::class])
abstract class WorkflowFragmentModule {
    @Module
    companion object {
        @PerFragment
        @Provides
        @JvmStatic
        fun provideWorkflowRecyclerViewAdapter() = WorkflowRecyclerViewAdapter()
    }
}
