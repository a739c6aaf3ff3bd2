/*
 * Pairs a workflow with its selected state for one row of the workflow filter list.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows

import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.Workflow

data class ApprovalFilterWorkflowUIData(
    val workflow: Workflow,
    val isSelected: Boolean
)
