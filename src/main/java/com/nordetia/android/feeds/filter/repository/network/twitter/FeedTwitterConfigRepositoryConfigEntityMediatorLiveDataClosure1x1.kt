/*
 * Forwards each config entity emitted by an observed source into a MediatorLiveData, so the
 * mediator republishes that same value, null included, to its own observers.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterConfigEntity

internal class FeedTwitterConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(
    private val mediator: MediatorLiveData<FeedTwitterConfigEntity?>
) : Observer<FeedTwitterConfigEntity?> {

    override fun onChanged(entity: FeedTwitterConfigEntity?) {
        mediator.value = entity
    }
}
