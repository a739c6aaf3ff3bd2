/*
 * Wraps one inbox message and its view model as a suspending function object, so the Instagram
 * metadata lookup can be passed wherever a suspend (CoroutineScope) -> InstagramMetaData? block is
 * expected.
 */
package com.nordetia.android.legacy.feeds.viewmodel

import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.mobile.commons.scraper.InstagramMetaData
import com.nordetia.mobile.commons.scraper.InstagramPostHTMLRequest

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * Fetches the Instagram metadata for the message's permalink, or returns null on failure.
 */
internal class InstagramHashtagDetailViewModelHashtagMetaDataFlowClosure1x1(
    private val inboxMessage: InboxMessage,
    private val viewModel: InstagramHashtagDetailViewModel
) : suspend (CoroutineScope) -> InstagramMetaData? {
    override suspend fun invoke(scope: CoroutineScope): InstagramMetaData? {
        return try {
            val link = inboxMessage.message.permalink
            // The request uses the view model's scraper, and any exception from it or from reading
            // the permalink is caught below.
            InstagramPostHTMLRequest(link, viewModel.instagramMetaDataScraper).get()
        } catch (exception: Exception) {
            Timber.e(exception, "Feeds Instagram Hashtag Detail - Failed to get meta data.")
            null
        }
    }
}
