package com.nordetia.android.reviews.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Forwards changes of the observed [ReviewsConfigDTO] to the [mediatorLiveData].
 */
internal class ReviewsConfigRepositoryReviewsConfigLiveDataClosure1x1(val mediatorLiveData: MediatorLiveData<ReviewsConfigDTO>) : Observer<ReviewsConfigDTO?> {
    override fun onChanged(it: ReviewsConfigDTO?) {
        // Uses setValue, which must run on the main thread. A null config is forwarded as it is.
        mediatorLiveData.value = it
    }
}
