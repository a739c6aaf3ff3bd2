package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.TwitterListDTO

/**
 * Returns a LiveData that emits Lists for a given network id and changes to results in DB.
 */
internal class FeedTwitterConfigRepositoryTwitterListsLiveDataClosure1x1(
    private val repository: FeedTwitterConfigRepository,
    private val globalData: GlobalData
) : Function1<FeedTwitterConfigDTO?, LiveData<List<TwitterListDTO>>> {

    /**
     * A null config never touches the DAO; callers still get a LiveData, so switchMap-style
     * observers always have a source to follow.
     */
    override operator fun invoke(network: FeedTwitterConfigDTO?): LiveData<List<TwitterListDTO>> {
        val liveData = network?.let {
            // Rows are scoped by current customer and group read at call time, so a later switch
            // of either needs a new invocation to be seen.
            repository.twitterNetworkListsDao
                .getTwitterListsLiveData(
                    globalData.currentCustomerId,
                    globalData.currentGroupId,
                    it.network.id
                ).map(FeedTwitterConfigRepositoryTwitterListsLiveDataClosure1x1x1x1)
        }

        // No config yet: fall back to an empty list
        return liveData ?: MutableLiveData(
            emptyList<TwitterListDTO>()
        )
    }
}
