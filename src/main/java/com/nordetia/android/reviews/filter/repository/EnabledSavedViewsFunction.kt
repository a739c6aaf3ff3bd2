/*
 * Builds the innermost stage of the reviews config pipeline. Given the currently enabled tags, it
 * returns a LiveData that re-derives a ReviewsConfigDTO each time the saved view changes. Each
 * result combines the stored entity, the enabled networks and those tags through
 * SavedViewDtoMapper.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.models.Tag
import com.nordetia.android.reviews.filter.repository.db.model.ReviewsConfigEntity

internal class EnabledSavedViewsFunction(
        private val configEntity: ReviewsConfigEntity?,
        private val enabledNetworks: List<NetworkDTO>,
        private val enabledSavedViewLiveData: LiveData<SavedViewDTO?>)
    : Function<List<Tag>, LiveData<ReviewsConfigDTO?>> {

    /**
     * Each call creates a new mapped LiveData, so a caller that switches on tags gets a fresh
     * source for every tag list.
     */
    override fun apply(enabledTags: List<Tag>): LiveData<ReviewsConfigDTO?> =
            Transformations.map(enabledSavedViewLiveData, SavedViewDtoMapper(configEntity,
                                                                             enabledNetworks,
                                                                             enabledTags))
}
