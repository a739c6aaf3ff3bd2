/*
 * Converts the config DTO captured at construction into a storable entity, scoped to the current
 * customer and group taken from the given session data, and emits it as a Single.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterConfigEntity
import com.nordetia.android.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class FeedTwitterConfigRepositoryPersistConfigIfChangedClosure(
    private val currentConfig: FeedTwitterConfigDTO
) : Function<GlobalData, SingleSource<out FeedTwitterConfigEntity>> {

    override fun apply(globalData: GlobalData): SingleSource<out FeedTwitterConfigEntity> {
        // twitterListId stays null when no list is selected, so the stored config then records
        // only the network choice.
        return FeedTwitterConfigEntity(
            customerId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId,
            networkId = currentConfig.network.id,
            twitterListId = currentConfig.twitterList?.id
        ).toSingle()
    }
}
