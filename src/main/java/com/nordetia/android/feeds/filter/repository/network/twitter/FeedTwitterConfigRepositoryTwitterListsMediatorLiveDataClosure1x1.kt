/*
 * Passes each resource value from an observed LiveData on to a MediatorLiveData, which then emits
 * it unchanged.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.common.Resource
import com.nordetia.android.feeds.filter.repository.network.twitter.model.TwitterListDTO

/**
 * Forwards each resource to the mediator.
 */
internal class FeedTwitterConfigRepositoryTwitterListsMediatorLiveDataClosure1x1 constructor(private val target: MediatorLiveData<Resource<List<TwitterListDTO>>>)
    : Observer<Resource<List<TwitterListDTO>>> {

    override fun onChanged(t: Resource<List<TwitterListDTO>>?) {
        // A null resource is passed on as null. Setting value directly relies on LiveData calling
        // observers on the main thread.
        target.value = t
    }
}
