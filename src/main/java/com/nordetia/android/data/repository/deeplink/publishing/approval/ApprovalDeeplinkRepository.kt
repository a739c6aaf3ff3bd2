/*
 * Contract for approval deep links: the same two Completable steps as the publishing repository,
 * each taking the metadata it is passed.
 */
package com.nordetia.android.data.repository.deeplink.publishing.approval

import com.nordetia.android.navigation.DeeplinkMetaData
import io.reactivex.Completable

interface ApprovalDeeplinkRepository {
    fun prepareDataBeforeInitializationCompletable(metaData: DeeplinkMetaData): Completable
    fun handleDeeplinkCompletable(metaData: DeeplinkMetaData): Completable
}
