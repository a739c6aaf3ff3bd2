/*
 * Error callback for a Twitter lists refresh, which logs the failure with the profile's display
 * name and clears the repository's loading flag.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

import timber.log.Timber

internal class FeedTwitterConfigRepositoryUpdateTwitterListsForNetworkClosure2(
    private val twitterNetwork: NetworkDTO,
    private val repository: FeedTwitterConfigRepository
) : Function1<Throwable, Unit> {

    override operator fun invoke(error: Throwable) {
        Timber.e(error, "Failed to refresh twitter lists for profile: ${twitterNetwork.displayName}")
        // postValue can be called off the main thread; setting the flag to false keeps it from
        // staying true after a failed refresh.
        repository.isLoadingTwitterListLiveData.postValue(false)
    }
}
