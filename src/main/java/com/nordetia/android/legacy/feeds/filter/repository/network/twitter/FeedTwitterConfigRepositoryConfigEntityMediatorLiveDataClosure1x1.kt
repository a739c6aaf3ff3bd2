/*
 * Forwards each nullable config entity it receives into the wrapped MediatorLiveData, so a source
 * emission becomes the mediator's current value.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import androidx.lifecycle.MediatorLiveData

import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.model.FeedTwitterConfigEntity

internal class FeedTwitterConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(
    private val mediatorData: MediatorLiveData<FeedTwitterConfigEntity>
) : (FeedTwitterConfigEntity?) -> Unit {

    override fun invoke(entity: FeedTwitterConfigEntity?) {
        // Null passes straight through, and setting value must happen on the main thread.
        mediatorData.value = entity
    }
}
