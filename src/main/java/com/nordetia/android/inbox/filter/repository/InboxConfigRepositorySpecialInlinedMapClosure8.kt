/*
 * Reads the untagged flag from an optional config, and treats a missing config as false.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function

class InboxConfigRepositorySpecialInlinedMapClosure8 : Function<InboxConfigDTO?, Boolean> {
    override fun apply(dto: InboxConfigDTO?): Boolean = dto?.untagged ?: false
}
