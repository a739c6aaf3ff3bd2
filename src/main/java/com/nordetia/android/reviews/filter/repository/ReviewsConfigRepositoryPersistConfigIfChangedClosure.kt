package com.nordetia.android.reviews.filter.repository

import io.reactivex.functions.Action
import timber.log.Timber

/**
 * Handle the state where the config was persisted successfully.
 */
internal object ReviewsConfigRepositoryPersistConfigIfChangedClosure : Action {
    override fun run() {
        // Debug log only. A successful save needs no further action here.
        Timber.d("Reviews Config Repository: Saved config successfully.")
    }
}
