/*
 * Given the current session data, builds a default Twitter config entity for the current customer
 * and group. The entity points at the network captured at construction and is wrapped in a Single
 * for use in an Rx chain.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterConfigEntity

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class FeedTwitterConfigRepositoryInsertDefaultCompletableClosure3x1(
    private val firstTwitterNetwork: NetworkDTO
) :
    Function<GlobalData, SingleSource<out FeedTwitterConfigEntity>> {

    override fun apply(globalData: GlobalData): SingleSource<out FeedTwitterConfigEntity> {
        // No twitterListId is passed, so the entity's default for that parameter applies.
        return FeedTwitterConfigEntity(
            customerId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId,
            networkId = firstTwitterNetwork.id
        ).toSingle()
    }
}
