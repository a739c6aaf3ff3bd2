/*
 * Keeps only the tags whose id appears in the captured entity's enabledTagIds, preserving order; a
 * null entity means no tag is enabled, so the result is empty.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.inbox.filter.repository.db.model.InboxConfigEntity
import com.nordetia.android.models.Tag

class InboxConfigRepositorySpecialInlinedSwitchMapLambda2x1(private val inboxConfigEntity: InboxConfigEntity?) : Function<List<Tag>, List<Tag>> {
    override fun apply(tags: List<Tag>): List<Tag> = tags.filter { it.id in (inboxConfigEntity?.enabledTagIds ?: emptyList()) }
}
