/*
 * Maps a list of any element type to its size.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import androidx.arch.core.util.Function

class ApprovalConfigRepositorySpecialInlinedMapClosure4: Function<List<*>, Int> {
    override fun apply(accessibleWorkflows: List<*>) = accessibleWorkflows.size
}
