/*
 * Builds a config DTO whose enabled tags are replaced by the received list and wraps it in a
 * Single for an RxJava flatMap.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.extensions.toSingle
import com.nordetia.android.models.Tag
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class InboxConfigRepositorySetEnabledTagClosure1x1(private val config: InboxConfigDTO) :
  Function<List<Tag>, SingleSource<out InboxConfigDTO>> {

  override fun apply(it: List<Tag>): SingleSource<out InboxConfigDTO> {
    // The copy leaves the captured config untouched; only enabledTags differs.
    return config.copy(enabledTags = it).toSingle()
  }
}
