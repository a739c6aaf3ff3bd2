/*
 * Copies each nullable config DTO it receives into the wrapped MediatorLiveData, letting a
 * source's emissions drive the mediator.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import androidx.lifecycle.MediatorLiveData

import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO

internal class FeedTwitterConfigRepositoryConfigLiveDataClosure1x1(
    private val mediatorData: MediatorLiveData<FeedTwitterConfigDTO>
) : (FeedTwitterConfigDTO?) -> Unit {

    override fun invoke(dto: FeedTwitterConfigDTO?) {
        // Null passes through unchanged, and this setter must run on the main thread.
        mediatorData.value = dto
    }
}
