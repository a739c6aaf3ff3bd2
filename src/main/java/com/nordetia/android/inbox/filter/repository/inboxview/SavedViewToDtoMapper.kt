/*
 * Turns the three lists of enabled networks, tags and keywords into a SavedViewDTO for one saved
 * view fixed at construction, in the three-argument combiner shape RxJava expects.
 */
package com.nordetia.android.inbox.filter.repository.inboxview

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.inbox.filter.extensions.toDTO
import com.nordetia.android.inbox.filter.repository.inboxview.db.model.SavedViewEntity
import com.nordetia.android.models.Tag
import io.reactivex.functions.Function3

/**
 * A [Function3] that maps a [SavedViewEntity] to a [SavedViewDTO].
 *
 * @param savedViewEntity The [SavedViewEntity] to map.
 */
internal class SavedViewToDtoMapper(private val savedViewEntity: SavedViewEntity): Function3<List<NetworkDTO>, List<Tag>, List<BrandKeywordDTO>, SavedViewDTO> {

    /**
     * Delegates to the entity's toDTO extension, so every new trio of lists yields a fresh DTO for
     * the same stored view.
     */
    override fun apply(
        enabledNetworks: List<NetworkDTO>,
        enabledTags: List<Tag>,
        enabledKeywords: List<BrandKeywordDTO>
    ): SavedViewDTO = savedViewEntity.toDTO(enabledNetworks, enabledTags, enabledKeywords)
}
