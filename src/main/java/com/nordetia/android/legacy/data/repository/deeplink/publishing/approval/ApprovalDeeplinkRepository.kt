package com.nordetia.android.legacy.data.repository.deeplink.publishing.approval

import com.nordetia.android.core.navigation.DeeplinkMetaData

/**
 * Prepares and handles approval deeplinks
 */
interface ApprovalDeeplinkRepository {
    /**
     * Prepares data before approval screen initialization
     */
    suspend fun prepareDataBeforeInitialization(metaData: DeeplinkMetaData)
    /**
     * Handles an approval deeplink, after its data has been prepared by
     * prepareDataBeforeInitialization.
     */
    suspend fun handleDeeplink(metaData: DeeplinkMetaData)
}
