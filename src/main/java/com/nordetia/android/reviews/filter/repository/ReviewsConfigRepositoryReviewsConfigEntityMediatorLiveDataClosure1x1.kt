/*
 * Observer that copies every entity it sees into a MediatorLiveData, so that the mediator mirrors
 * another LiveData source.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.reviews.filter.repository.db.model.ReviewsConfigEntity

/**
 * Forwards changes of the observed [ReviewsConfigEntity] to the [mediatorLiveData].
 */
internal class ReviewsConfigRepositoryReviewsConfigEntityMediatorLiveDataClosure1x1(val mediatorLiveData: MediatorLiveData<ReviewsConfigEntity>) : Observer<ReviewsConfigEntity?> {
    override fun onChanged(it: ReviewsConfigEntity?) {
        // Setting value directly needs the main thread; a null entity is passed on as null.
        mediatorLiveData.value = it
    }
}
