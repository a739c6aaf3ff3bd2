/*
 * Copies each config DTO emitted by an observed source into the given MediatorLiveData, so the
 * mediator's observers receive the same value, including null.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO

internal class FeedTwitterConfigRepositoryConfigLiveDataClosure1x1(
    private val mediator: MediatorLiveData<FeedTwitterConfigDTO?>
) : Observer<FeedTwitterConfigDTO?> {

    override fun onChanged(dto: FeedTwitterConfigDTO?) {
        mediator.value = dto
    }

}
