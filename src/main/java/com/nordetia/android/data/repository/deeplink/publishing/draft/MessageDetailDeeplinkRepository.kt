/*
 * Declares two Completable steps that take deeplink metadata: one prepares data before
 * initialization, and the other handles the deeplink.
 */
package com.nordetia.android.data.repository.deeplink.publishing.draft

import com.nordetia.android.navigation.DeeplinkMetaData

import io.reactivex.Completable

interface MessageDetailDeeplinkRepository {

    fun prepareDataBeforeInitializationCompletable(metaData: DeeplinkMetaData): Completable

    fun handleDeeplinkCompletable(metaData: DeeplinkMetaData): Completable
}
