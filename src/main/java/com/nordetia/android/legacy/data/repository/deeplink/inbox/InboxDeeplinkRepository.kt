/*
 * Declares two Rx Completable operations on a DeeplinkMetaData: one prepares data, the other
 * handles the deeplink.
 */
package com.nordetia.android.legacy.data.repository.deeplink.inbox

import com.nordetia.android.core.navigation.DeeplinkMetaData

import io.reactivex.Completable

interface InboxDeeplinkRepository {
    fun prepareDataBeforeInitializationCompletable(metaData: DeeplinkMetaData): Completable
    fun handleDeeplinkCompletable(metaData: DeeplinkMetaData): Completable
}
