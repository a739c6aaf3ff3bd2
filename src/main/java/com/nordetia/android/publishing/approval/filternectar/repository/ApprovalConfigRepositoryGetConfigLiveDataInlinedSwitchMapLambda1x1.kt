/*
 * Makes sure a config never reports an empty enabled-author list: when the list is empty, copy
 * swaps in allAuthors, so no selection counts as every author. A non-empty list is kept as is, and
 * a null config stays null.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import androidx.arch.core.util.Function

import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalConfigDTO

class ApprovalConfigRepositoryGetConfigLiveDataInlinedSwitchMapLambda1x1(private val allAuthors: List<SproutUserDTO>): Function<ApprovalConfigDTO?, ApprovalConfigDTO?> {
    override fun apply(config: ApprovalConfigDTO?): ApprovalConfigDTO? {
        return config?.let {
            it.takeIf { it.enabledAuthors.isNotEmpty() }
                ?: it.copy(enabledAuthors = allAuthors)
        }
    }
}
