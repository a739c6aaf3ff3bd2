/*
 * Maps the enabled author list to its count; for example, three authors give 3 and an empty list
 * gives 0.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import androidx.arch.core.util.Function

import com.nordetia.android.data.repository.team.model.SproutUserDTO

class ApprovalConfigRepositorySpecialInlinedMapClosure3: Function<List<SproutUserDTO>, Int> {
    override fun apply(enabledAuthors: List<SproutUserDTO>): Int {
        return enabledAuthors.size
    }
}
