/*
 * Resolves a stored config entity into a live config DTO by chaining LiveData switchMaps: the
 * entity's network is looked up, then that network's Twitter lists are mapped into the DTO. Each
 * switchMap drops the previous inner source when its input changes, so only the current network's
 * lists stay observed. A null entity, or the absence of any Twitter network, yields a LiveData
 * holding null.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterConfigEntity
import com.nordetia.android.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO
import com.nordetia.android.socialnetworks.Social

class FeedTwitterConfigRepositorySpecialInlinedSwitchMapClosure4(
    private val repository: FeedTwitterConfigRepository
) : Function<FeedTwitterConfigEntity?, LiveData<FeedTwitterConfigDTO?>> {

    override fun apply(configEntity: FeedTwitterConfigEntity?): LiveData<FeedTwitterConfigDTO?> {
        return if (configEntity != null) {
            // The network is observed by id, so every change to it, including its removal, re-runs
            // the inner function with the new value.
            Transformations.switchMap(
                repository.networkRepository.getNetworkLiveData(configEntity.networkId),
                object : Function<NetworkDTO?, LiveData<FeedTwitterConfigDTO?>> {
                    override fun apply(dto: NetworkDTO?): LiveData<FeedTwitterConfigDTO?> {
                        if (dto != null) {
                            // The mapper receives both the resolved network and this function
                            // object.
                            return Transformations.map(
                                repository.getTwitterListsLiveData(dto.id),
                                FeedTwitterConfigRepositorySpecialInlinedSwitchMapLambda4x1x1(dto, this)
                            )
                        }
                        // Configured network is missing: fall back to the first Twitter network
                        return Transformations.switchMap(
                            repository.networkRepository.getNetworksLiveData(Social.TWITTER),
                            object : Function<List<NetworkDTO>, LiveData<FeedTwitterConfigDTO?>> {
                                override fun apply(networks: List<NetworkDTO>): LiveData<FeedTwitterConfigDTO?> =
                                    if (networks.isNotEmpty()) {
                                        // The first element in the repository's order becomes the
                                        // fallback; nothing here rewrites the stored entity's
                                        // networkId.
                                        val firstNetwork = networks.first()
                                        Transformations.map(
                                            repository.getTwitterListsLiveData(firstNetwork.id),
                                            FeedTwitterConfigRepositorySpecialInlinedSwitchMapLambda4x1x2x1(firstNetwork, this)
                                        )
                                    } else {
                                        // A new holder is created on each call and already holds
                                        // null, so observers receive null right away.
                                        MutableLiveData<FeedTwitterConfigDTO?>(null)
                                    }
                            }
                        )
                    }
                }
            )
        } else {
            MutableLiveData<FeedTwitterConfigDTO?>(null)
        }
    }
}
