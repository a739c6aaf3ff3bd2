/*
 * Carries a row's new state from the diff callback into the adapter's partial rebind.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.authors.recyclerview

import com.nordetia.android.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorUIData

data class ApprovalFilterAuthorChangePayload(
    val data: ApprovalFilterAuthorUIData
)
