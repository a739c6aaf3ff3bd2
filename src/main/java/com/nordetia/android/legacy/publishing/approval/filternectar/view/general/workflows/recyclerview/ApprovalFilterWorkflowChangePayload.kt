/*
 * Carries an item's new state from the diff callback to the adapter's partial bind.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.recyclerview

import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowUIData

data class ApprovalFilterWorkflowChangePayload(val data: ApprovalFilterWorkflowUIData)
