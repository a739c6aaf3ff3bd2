/*
 * Pairs one user with a selection flag; equality compares both fields.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.authors

import com.nordetia.android.data.repository.team.model.SproutUserDTO

data class ApprovalFilterAuthorUIData(
    val author: SproutUserDTO,
    val isSelected: Boolean
)
