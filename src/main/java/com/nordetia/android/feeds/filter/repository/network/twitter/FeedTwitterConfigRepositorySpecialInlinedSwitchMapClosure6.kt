/*
 * Produces the current Twitter lists for the session's customer and group by following the
 * repository's config LiveData. Whenever the config changes, the lists of its network are observed
 * from the DAO, converted to DTOs and sorted by name.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterListEntity
import com.nordetia.android.feeds.filter.repository.network.twitter.extensions.toDTO
import com.nordetia.android.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO
import com.nordetia.android.feeds.filter.repository.network.twitter.model.TwitterListDTO

class FeedTwitterConfigRepositorySpecialInlinedSwitchMapClosure6(
    private val repository: FeedTwitterConfigRepository
) : Function<GlobalData, LiveData<List<TwitterListDTO>>> {

    /**
     * globalData is captured once per call, so a later customer or group change takes effect only
     * through a new call of apply.
     */
    override fun apply(globalData: GlobalData): LiveData<List<TwitterListDTO>> =
        Transformations.switchMap(repository._configLiveData) { dto: FeedTwitterConfigDTO? ->
            if (dto != null) {
                Transformations.map(
                    repository.twitterNetworkListsDao.getTwitterListsLiveData(
                        globalData.currentCustomerId,
                        globalData.currentGroupId,
                        dto.network.id
                    )
                ) { entities: List<FeedTwitterListEntity> ->
                    entities.map { it.toDTO() }.sortedBy { it.name }
                }
            } else {
                // With no config, observers receive an empty list rather than null.
                MutableLiveData<List<TwitterListDTO>>(emptyList())
            }
        }
}
