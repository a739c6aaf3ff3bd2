/*
 * Pairs one author with whether that author is currently selected in the approval author filter
 * list.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO

data class ApprovalFilterAuthorUIData(
    val author: SproutUserDTO,
    val isSelected: Boolean,
)
