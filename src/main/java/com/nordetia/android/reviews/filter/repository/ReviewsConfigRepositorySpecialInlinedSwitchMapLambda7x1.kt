/*
 * Outer stage of the reviews config pipeline. For each enabled network list it switches onto the
 * enabled tags LiveData, whose inner function then follows the saved view. A change to the
 * networks, the tags or the saved view therefore yields a new ReviewsConfigDTO.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.models.Tag
import com.nordetia.android.reviews.filter.repository.db.model.ReviewsConfigEntity

internal class ReviewsConfigRepositorySpecialInlinedSwitchMapLambda7x1(
        private val configEntity: ReviewsConfigEntity?,
        private val enabledTagsLiveData: LiveData<List<Tag>>,
        private val enabledSavedViewLiveData: LiveData<SavedViewDTO?>)
    : Function<List<NetworkDTO>, LiveData<ReviewsConfigDTO?>> {

    override fun apply(enabledNetworks: List<NetworkDTO>): LiveData<ReviewsConfigDTO?> {
        // switchMap drops the previous tag subscription whenever a new network list arrives.
        return Transformations.switchMap(enabledTagsLiveData, EnabledSavedViewsFunction(configEntity, enabledNetworks, enabledSavedViewLiveData))
    }

}
