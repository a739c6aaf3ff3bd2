/*
 * Registers WorkflowViewModel in the multibound ViewModel map under its class key, so a map-backed
 * factory can build it.
 */
package com.nordetia.android.publishing.approval.workflow.viewmodel

import androidx.lifecycle.ViewModel
import com.nordetia.android.application.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WorkflowViewModelModule {

  @Binds
  @IntoMap
  @ViewModelKey(WorkflowViewModel::class)
  abstract fun bindWorkflowViewModel(workflowViewModel: WorkflowViewModel): ViewModel
}
