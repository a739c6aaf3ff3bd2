/*
 * Defines two Completable steps, a preparation step and a handling step, that both take the same
 * deep-link metadata.
 */
package com.nordetia.android.data.repository.deeplink.publishing

import com.nordetia.android.navigation.DeeplinkMetaData
import io.reactivex.Completable

interface PublishingDeeplinkRepository {
    fun prepareDataBeforeInitializationCompletable(metaData: DeeplinkMetaData): Completable
    fun handleDeeplinkCompletable(metaData: DeeplinkMetaData): Completable
}
