/*
 * Exposes the workflow list and which entry is selected, for a workflow picker. Calling
 * loadWorkflows fires loadWorkflowsEvent, whose switchMap asks the repository for workflows; until
 * then allWorkflows emits nothing. Each list result is zipped with the repository's selected id,
 * and both derived values are computed from that pair. The selection itself lives in the
 * repository, so setWorkflowId writes there and the pair refreshes through that LiveData.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.common.livedata.zipWith
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.core.Resource
import javax.inject.Inject

class WorkflowViewModel @Inject constructor(
  private val publishingManager: PublishingManager
) : ViewModel() {

  private val loadWorkflowsEvent = SingleLiveEvent<Any>()
  val allWorkflows: LiveData<Resource<List<Workflow>>> = loadWorkflowsEvent.switchMap {
    publishingManager.workflowRepository.fetchWorkflows()
  }

  private val selectionResult = allWorkflows.zipWith(
    publishingManager.workflowRepository.selectedWorkflowId
  )

  /**
   * Index of the first workflow whose id equals the selected id, or -1 when nothing matches or the
   * data is null; for ids [3, 5, 5] and selected 5 it yields 1.
   */
  val selectedPosition: LiveData<Int> = selectionResult.map { (workflowsResource, selectedId) ->
    var position = -1
    workflowsResource.data?.forEachIndexed { pos, workflow ->
      // Keep the first matching workflow
      if (position == -1 && selectedId == workflow.id) {
        position = pos
      }
    }
    position
  }

  /**
   * True when the selection is the NONE id -1, when no data has arrived, or when some fetched
   * workflow has the selected id; false only when loaded data lacks it.
   */
  val isSelectedWorkflowPresent: LiveData<Boolean> = selectionResult.map { (workflowsResource, selectedId) ->
    // NONE workflow
    if (selectedId == -1) return@map true
    // fetched workflows
    workflowsResource.data
      ?.any { it.id == selectedId }
      ?: true
  }

  fun loadWorkflows() {
    loadWorkflowsEvent.call()
  }

  fun setWorkflowId(id: Int) {
    publishingManager.workflowRepository.setSelectedWorkflowId(id)
  }

  /**
   * The repository's onCleared runs as this ViewModel is destroyed.
   */
  override fun onCleared() {
    super.onCleared()
    publishingManager.workflowRepository.onCleared()
  }
}
