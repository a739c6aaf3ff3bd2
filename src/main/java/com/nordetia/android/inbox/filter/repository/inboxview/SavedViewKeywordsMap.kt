/*
 * Final stage: combines the entity and networks held by earlier stages, plus tags, with each
 * keywords list into a DTO via toDTO.
 */
package com.nordetia.android.inbox.filter.repository.inboxview

import androidx.arch.core.util.Function

import com.nordetia.android.inbox.filter.extensions.toDTO

class SavedViewKeywordsMap(val tags: List<Any?>, val parent: SavedViewTagsSwitchMap): Function<Any?, Any?> {
    override fun apply(keywords: Any?): Any? {
        return parent.parent.entity.toDTO(parent.networks, tags, keywords as List<Any?>)
    }
}
