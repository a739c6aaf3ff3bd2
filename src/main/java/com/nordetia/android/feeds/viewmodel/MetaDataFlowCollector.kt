/*
 * Turns each inbox message into Instagram meta data for its permalink. The scraping flag is read
 * from the view model's global data on every message, so a flag change applies to the next message
 * without collecting again.
 */
package com.nordetia.android.feeds.viewmodel

import com.nordetia.android.models.InboxMessage
import com.nordetia.mobile.commons.scraper.InstagramMetaData
import com.nordetia.mobile.commons.scraper.InstagramPostHTMLRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import timber.log.Timber

class MetaDataFlowCollector(
    private val collector: FlowCollector<InstagramMetaData?>,
    private val outer: InstagramHashtagDetailViewModelSpecialInlinedMapClosure5,
) : FlowCollector<InboxMessage> {
    override suspend fun emit(value: InboxMessage) {
        // Scrape the post's meta data only when the feature flag allows it; otherwise emit null
        val metaData = if (outer.viewModel.globalDataRepository.getGlobalData().featureFlags.isInstagramScrapingOn) {
            // The request runs on the view model's io dispatcher, and emission resumes in the
            // collector's own context after withContext returns.
            withContext(outer.viewModel.coroutineDispatchers.io) {
                try {
                    InstagramPostHTMLRequest(
                        value.message.permalink,
                        outer.viewModel.instagramMetaDataScraper,
                    ).get()
                } catch (e: Exception) {
                    // Any exception from the request is logged here and turned into null, so one
                    // failing post does not end the flow.
                    Timber.e(e, "Feeds Instagram Hashtag Detail - Failed to get meta data.")
                    null
                }
            }
        } else {
            null
        }
        // One value is emitted per inbox message, in source order, and it is null when scraping is
        // off or the request threw.
        collector.emit(metaData)
    }
}
