package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import androidx.lifecycle.MediatorLiveData

import com.nordetia.android.legacy.common.Resource
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.TwitterListDTO

/**
 * Sets the value of the mediator live data whenever a new value is emitted
 * on some source live data.
 */
internal class FeedTwitterConfigRepositoryTwitterListsMediatorLiveDataClosure1x1(
    private val mediatorLiveData: MediatorLiveData<Resource<List<TwitterListDTO>>>
) : Function1<Resource<List<TwitterListDTO>>?, Unit> {

    /**
     * A null result is passed through as-is, so observers of the mediator must accept a null
     * value.
     */
    override operator fun invoke(result: Resource<List<TwitterListDTO>>?) {
        mediatorLiveData.value = result
    }
}
