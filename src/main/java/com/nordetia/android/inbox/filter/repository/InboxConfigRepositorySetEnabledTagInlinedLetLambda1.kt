/*
 * When called, returns the captured config's enabled tags with one given tag appended, as a new
 * list.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.models.Tag
import java.util.concurrent.Callable

internal class InboxConfigRepositorySetEnabledTagInlinedLetLambda1(
  private val config: InboxConfigDTO,
  private val repository: InboxConfigRepository,
  private val isSelected: Boolean,
  private val tag: Tag
) : Callable<List<Tag>> {

  override fun call(): List<Tag> {
    // The enabled tags are copied into a fresh mutable list so the config's own list is never
    // changed; the tag is appended even when it is already present.
    val newEnabledTags: MutableList<Tag> = config.enabledTags.toMutableList()
    newEnabledTags.add(tag)
    return newEnabledTags
  }
}
