/*
 * Pairs a workflow with whether it is currently selected, for the filter's workflow list.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.workflows

import com.nordetia.android.publishing.approval.workflow.repository.domain.Workflow

data class ApprovalFilterWorkflowUIData(val workflow: Workflow, val isSelected: Boolean)
