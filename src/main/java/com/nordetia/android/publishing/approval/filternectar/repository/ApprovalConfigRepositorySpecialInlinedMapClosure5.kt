/*
 * Maps a config to a code: 0 when there is no config, 2 when rejected messages are enabled,
 * otherwise 3.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import androidx.arch.core.util.Function

import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalConfigDTO

class ApprovalConfigRepositorySpecialInlinedMapClosure5 : Function<ApprovalConfigDTO?, Int> {
    override fun apply(config: ApprovalConfigDTO?) = when {
        config == null -> 0
        config.rejectedMessagesEnabled -> 2
        else -> 3
    }
}
