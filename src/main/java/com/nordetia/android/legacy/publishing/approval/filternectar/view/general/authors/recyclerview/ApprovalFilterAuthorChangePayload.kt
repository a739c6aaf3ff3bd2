/*
 * Wraps an author row's new state so the adapter can rebind only its selection.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.recyclerview

import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorUIData

data class ApprovalFilterAuthorChangePayload(val data: ApprovalFilterAuthorUIData)
