/*
 * Flat-map step that takes a loaded saved view and publishes the given config with that view
 * swapped in.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDigestDTO
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class ReviewsConfigRepositorySetEnabledSavedViewCompletableInlinedLetLambda1(val config: ReviewsConfigDTO, val repository: ReviewsConfigRepository, val savedViewDigest: SavedViewDigestDTO) : Function<SavedViewDTO, CompletableSource> {
    override fun apply(it: SavedViewDTO): CompletableSource {
        // postValue can be called from a background thread, and copy leaves the original config
        // untouched.
        repository.reviewsConfigLiveData.postValue(config.copy(savedView = it))
        // Completes at once, so the chain does not wait for observers to receive the posted value.
        return Completable.complete()
    }
}
