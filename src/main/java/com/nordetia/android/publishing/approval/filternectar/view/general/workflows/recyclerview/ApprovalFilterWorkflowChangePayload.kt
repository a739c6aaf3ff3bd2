/*
 * Carries the new row data so a partial bind can update the selection without a full rebind.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.workflows.recyclerview

import com.nordetia.android.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowUIData

data class ApprovalFilterWorkflowChangePayload(val data: ApprovalFilterWorkflowUIData)
