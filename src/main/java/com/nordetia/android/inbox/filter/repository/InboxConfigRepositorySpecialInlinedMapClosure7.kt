/*
 * Reads the tag-intersection flag from an optional config, and treats a missing config as false.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function

class InboxConfigRepositorySpecialInlinedMapClosure7 : Function<InboxConfigDTO?, Boolean> {
    override fun apply(dto: InboxConfigDTO?): Boolean = dto?.tagIntersection ?: false
}
