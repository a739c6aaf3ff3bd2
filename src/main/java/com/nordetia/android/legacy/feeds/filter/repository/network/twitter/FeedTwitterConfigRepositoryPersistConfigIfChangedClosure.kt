/*
 * Builds the Twitter config entity to store from the current config DTO plus the active customer
 * and group read from GlobalData. It then wraps the entity as a single-value source so it can be
 * chained in an Rx flow.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.model.FeedTwitterConfigEntity
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO

import io.reactivex.SingleSource

internal class FeedTwitterConfigRepositoryPersistConfigIfChangedClosure(
    private val currentConfig: FeedTwitterConfigDTO
) : (GlobalData) -> SingleSource<out FeedTwitterConfigEntity> {

    override fun invoke(globalData: GlobalData): SingleSource<out FeedTwitterConfigEntity> {
        // The network id always comes from the config's network, while twitterListId stays null
        // when no list is selected.
        val entity = globalData.run {
            FeedTwitterConfigEntity(
                customerId = currentCustomerId,
                groupId = currentGroupId,
                networkId = currentConfig.network.id,
                twitterListId = currentConfig.twitterList?.id
            )
        }
        return entity.toSingle()
    }
}
