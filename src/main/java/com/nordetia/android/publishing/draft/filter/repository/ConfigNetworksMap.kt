/*
 * Middle stage of the config pipeline: for each authors list, it maps the repository's networks
 * LiveData through ConfigFilteredMap, so the config DTO is recomputed whenever the networks
 * change.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.publishing.draft.filter.repository.db.model.DraftConfigEntity
import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO

class ConfigNetworksMap(
        internal val configEntity: DraftConfigEntity,
        private val parent: DraftConfigRepositorySpecialInlinedSwitchMapClosure7
) : Function<List<SproutUserDTO>, LiveData<DraftConfigDTO>> {

    /**
     * A new mapped LiveData is built for each authors emission, and the enclosing switchMap drops
     * the previous one.
     */
    override fun apply(authors: List<SproutUserDTO>) = Transformations.map(parent.repository.networksLiveData, ConfigFilteredMap(authors, this))
}
