/*
 * Turns a Twitter lists network response into database entities for the lists the account owns. It
 * reads one snapshot of global data, then maps each owned list through toEntity with the current
 * customer id, group id, the stored network id and a true flag, and emits the results as a Single.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.feeds.filter.repository.network.twitter.api.model.TwitterNetworkListsResponse
import com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterListEntity
import com.nordetia.android.feeds.filter.repository.network.twitter.extensions.toEntity

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Converts the owned lists from a network list call to database entities.
 */
internal class FeedTwitterConfigRepositoryRefreshTwitterListCompletableClosure2 constructor(private val repository: FeedTwitterConfigRepository,
                                                                                            private val twitterNetworkId: Int)
    : Function<TwitterNetworkListsResponse, SingleSource<out List<FeedTwitterListEntity>>> {
    override fun apply(twitterListsResponse: TwitterNetworkListsResponse): SingleSource<out List<FeedTwitterListEntity>> {
        // firstOrError takes only the first global data value, so the Single finishes once rather
        // than remapping on later changes. If the observable completes without emitting, the
        // Single fails with NoSuchElementException. The follow lists in the response are not used
        // here.
        return repository.globalDataRepository
                .globalDataObservable()
                .firstOrError()
                .flatMap { globalData: GlobalData ->
                    twitterListsResponse.own
                            .map { it.toEntity(globalData.currentCustomerId, globalData.currentGroupId, twitterNetworkId, true) }
                            .toSingle()
                }
    }
}
