/*
 * Resolves a stored config entity into a live config DTO for a Twitter network. When a network is
 * given, it watches that network's lists and pairs the network with the list whose id matches the
 * entity's twitterListId. When none is given, it watches the networks for SocialEnum.X, takes the
 * first one, and builds the DTO the same way. If there are no networks, it emits null. The entity
 * is captured at construction, so list matching always uses that snapshot's id.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.model.FeedTwitterConfigEntity
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.TwitterListDTO
import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal class FeedTwitterConfigRepository_configLiveDataClosure1x1x1(
    private val repository: FeedTwitterConfigRepository,
    private val configEntity: FeedTwitterConfigEntity
) : (NetworkDTO?) -> LiveData<FeedTwitterConfigDTO?> {

    override fun invoke(twitterNetwork: NetworkDTO?): LiveData<FeedTwitterConfigDTO?> {
        return if (twitterNetwork != null) {

            // map runs again on every new lists emission, so lists that arrive later update the
            // DTO. An id with no matching list leaves twitterList null rather than failing.
            repository.getTwitterListsLiveData(twitterNetwork.id).map { twitterLists ->

                var twitterList: TwitterListDTO? = null

                // Example: with twitterListId 42 and lists with ids 7 and 42, the second is
                // chosen. With a null id the scan is skipped.
                if (configEntity.twitterListId != null) {
                    for (item in twitterLists) {
                        if (item.id == configEntity.twitterListId) {
                            twitterList = item
                            break
                        }
                    }
                }
                FeedTwitterConfigDTO(
                    network = twitterNetwork,
                    twitterList = twitterList
                )
            }
        } else {
            // No network configured yet: fall back to the first Twitter network, if any
            repository.networkRepository.getNetworksLiveData(SocialEnum.X).switchMap { twitterNetworks ->
                if (twitterNetworks.isNotEmpty()) {
                    // switchMap drops the previous inner lists source whenever the networks
                    // change, so only the current first network's lists feed the result.
                    val network = twitterNetworks.first()

                    repository.getTwitterListsLiveData(network.id).map { twitterLists ->

                        var twitterList: TwitterListDTO? = null

                        if (configEntity.twitterListId != null) {
                            for (item in twitterLists) {
                                if (item.id == configEntity.twitterListId) {
                                    twitterList = item
                                    break
                                }
                            }
                        }

                        FeedTwitterConfigDTO(
                            network = network,
                            twitterList = twitterList
                        )
                    }
                } else {
                    // Observers receive a null config here, so callers must handle a missing
                    // config when no network exists.
                    MutableLiveData<FeedTwitterConfigDTO?>(null)
                }
            }
        }
    }
}
