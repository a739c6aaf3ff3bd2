/*
 * Fetches the detail of one sent message. It sets the access token from global data and the
 * request's group and gu ids on the injected detail command, runs it, and folds the outcome into a
 * Resource.
 */
package com.nordetia.android.legacy.publishing.sent.data

import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.api.commands.execute
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.inbox.networking.InboxMessageDetailCommand
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.publishing.sent.ui.details.SentMessageDetailViewModel
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Being a singleton, this repository shares one injected command instance across every call.
 */
@Singleton
class SentMessageDetailRepository @Inject
constructor(private val sentMessageDetailCommand: InboxMessageDetailCommand, val dataRepository: GlobalDataRepository) {

    // Returns the one success or error value once the request finishes.
    suspend fun fetchSentMessageDetails(requestData: SentMessageDetailViewModel.RequestData): Resource<InboxMessage> {
        // The global data is read again on each call rather than stored at construction.
        val globalData = dataRepository.getGlobalData()
        // apply sets fields on the shared command and returns it, so execute runs with these
        // values; each call overwrites those from the previous one.
        return sentMessageDetailCommand.apply {
            setAccessToken(globalData.accessToken)
            groupId = requestData.groupId
            guId = requestData.guId
        }.execute(1).fold(
            { Resource.success(it) },
            {
                // The error carries a string resource for display and no message data.
                Timber.e(it, "Could not fetch sent message detail.\ngroupId: %s\nguId: %s", requestData.groupId, requestData.guId)
                // The exception reaches only the log, not the caller.
                Resource.error(R.string.network_error_message, null)
            })
    }
}
