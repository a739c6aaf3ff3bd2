/*
 * Builds the initialization Completable for the Twitter feed config. When the app has feeds
 * network access and at least one Twitter network exists, it stores a default config for the
 * current customer and group, but only if none exists yet. It then refreshes the Twitter lists of
 * the stored config's network. Every other path completes at once without touching storage.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.socialnetworks.Social

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class FeedTwitterConfigRepositoryInitializeCompletableClosure(
    private val repository: FeedTwitterConfigRepository
) : Function<GlobalData, CompletableSource> {

    override fun apply(globalData: GlobalData): CompletableSource =
        if (globalData.permissionHelper.hasFeedsNetworkAccess()) {
            repository.networkRepository.getNetworksSingle(Social.TWITTER)
                .flatMapCompletable { availableTwitterNetworks ->
                    if (availableTwitterNetworks.isNotEmpty()) {
                        // Create a default config only when none is stored yet, then load its lists
                        if (repository.configDao.getTwitterConfig(
                                globalData.currentCustomerId,
                                globalData.currentGroupId
                            ) == null
                        ) {
                            // insertDefaultCompletable must finish before the read, because the
                            // Single reads back the row it just wrote. onErrorComplete covers only
                            // the read and the list refresh, so a failed refresh still lets
                            // initialization complete, while insert errors still propagate.
                            repository.insertDefaultCompletable().andThen(
                                repository.configDao
                                    .getTwitterConfigSingle(globalData.currentCustomerId, globalData.currentGroupId)
                                    .flatMapCompletable { entity ->
                                        repository.refreshTwitterListCompletable(entity.networkId)
                                    }.onErrorComplete()
                            )
                        } else {
                            Completable.complete()
                        }
                    } else {
                        Completable.complete()
                    }
                }
        } else {
            Completable.complete()
        }
}
