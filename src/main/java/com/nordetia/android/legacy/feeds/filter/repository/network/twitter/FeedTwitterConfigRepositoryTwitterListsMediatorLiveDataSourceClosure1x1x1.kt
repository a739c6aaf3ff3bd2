/*
 * Turns a list of Twitter lists into a Resource: while loading it gives a loading Resource with no
 * data and drops the list, otherwise a success that wraps the list.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import com.nordetia.android.legacy.common.Resource
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.TwitterListDTO

internal class FeedTwitterConfigRepositoryTwitterListsMediatorLiveDataSourceClosure1x1x1(
    private val isLoading: Boolean
) : Function1<List<TwitterListDTO>, Resource<List<TwitterListDTO>>> {

    /**
     * isLoading is fixed when the instance is made, so every call on one instance takes the same
     * branch; an empty list still gives success when not loading.
     */
    override operator fun invoke(result: List<TwitterListDTO>): Resource<List<TwitterListDTO>> =
        if (isLoading) Resource.loading(null)
        else Resource.success(result)
}
