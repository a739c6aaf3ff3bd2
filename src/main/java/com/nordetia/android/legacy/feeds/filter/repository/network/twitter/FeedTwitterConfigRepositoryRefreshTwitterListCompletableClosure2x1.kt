/*
 * Turns a fetched Twitter lists response into database list entities for one network, returned as
 * a single-value source in an Rx chain. The response and network id are captured when the object
 * is built. GlobalData arrives only when it is invoked, so the entities carry whichever customer
 * and group are current at that moment rather than at fetch time.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.api.model.TwitterNetworkListsResponse
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.model.FeedTwitterListEntity
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.extensions.toEntity

import io.reactivex.SingleSource

internal class FeedTwitterConfigRepositoryRefreshTwitterListCompletableClosure2x1(
    private val twitterListsResponse: TwitterNetworkListsResponse,
    private val twitterNetworkId: Int
) : (GlobalData) -> SingleSource<out List<FeedTwitterListEntity>> {

    override fun invoke(globalData: GlobalData): SingleSource<out List<FeedTwitterListEntity>> {
        // Only lists the user owns are kept, each marked isMyList true; an empty response gives
        // an empty list.
        return twitterListsResponse.own.map { twitterList ->
            twitterList.toEntity(
                customerId = globalData.currentCustomerId,
                groupId = globalData.currentGroupId,
                networkId = twitterNetworkId,
                isMyList = true
            )
        }.toSingle()
    }
}
