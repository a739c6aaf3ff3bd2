/*
 * switchMap function that turns the stored config entity into config live data that follows the
 * repository's enabled networks.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.reviews.filter.repository.db.model.ReviewsConfigEntity

/**
 * Switches to the enabled networks for a present entity, otherwise to an absent live data.
 */
class ReviewsConfigRepositorySpecialInlinedSwitchMapClosure7(val repository: ReviewsConfigRepository) : Function<ReviewsConfigEntity?, LiveData<ReviewsConfigDTO?>> {
    /**
     * A null entity yields an AbsentLiveData; a present one gives live data rebuilt by
     * ReviewsConfigRepositorySpecialInlinedSwitchMapLambda7x1 on each enabledNetworksLiveData
     * emission.
     */
    override fun apply(it: ReviewsConfigEntity?): LiveData<ReviewsConfigDTO?> = it?.let { entity ->
        Transformations.switchMap(repository.enabledNetworksLiveData, ReviewsConfigRepositorySpecialInlinedSwitchMapLambda7x1(entity, this))
    } ?: AbsentLiveData.create()
}
