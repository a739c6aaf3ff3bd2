/*
 * Describes the two steps of a task deeplink, each as a Completable: preparing data before
 * initialization, then handling the deeplink itself.
 */
package com.nordetia.android.data.repository.deeplink.task

import com.nordetia.android.navigation.DeeplinkMetaData

import io.reactivex.Completable

interface TaskDeeplinkRepository {
    fun prepareDataBeforeInitializationCompletable(metaData: DeeplinkMetaData): Completable
    fun handleDeeplinkCompletable(metaData: DeeplinkMetaData): Completable
}
