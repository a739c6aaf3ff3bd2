/*
 * Declares how a shared Bundle becomes a navigation step, returned as a Completable.
 */
package com.nordetia.android.data.repository.deeplink.share

import android.os.Bundle

import io.reactivex.Completable

interface ShareIntentRepository {
    fun handleShareIntentCompletable(shareIntentData: Bundle): Completable
}
