/*
 * Acts on message-detail deeplinks only when the global data's permission helper grants draft
 * access. Other metadata types, and users without that access, complete immediately. Each public
 * method reads a single snapshot of global data through firstOrError and ends with
 * onErrorComplete, so errors never reach callers. Preparation sets the first group for the
 * deeplink's customer. Handling stores a deeplink misc nav item that carries the message id, then
 * selects the publishing calendar navigation item for the current customer and group.
 */
package com.nordetia.android.data.repository.deeplink.publishing.draft

import com.nordetia.android.analytics.Analytics
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.deeplink.model.DeeplinkDestination
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.db.model.MiscNavItem
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.navigation.DeeplinkMetaData
import com.nordetia.android.navigation.PublishingSubNavItem

import io.reactivex.Completable

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxCompletable

import timber.log.Timber

class MessageDetailDeeplinkRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val groupRepository: GroupRepository,
    private val navigationRepository: NavigationRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider
) : MessageDetailDeeplinkRepository {

    override fun prepareDataBeforeInitializationCompletable(metaData: DeeplinkMetaData): Completable {
        return globalDataRepository.globalDataObservable().firstOrError()
            .flatMapCompletable { globalData ->
                if (globalData.permissionHelper.hasDraftAccess()) {
                    when (metaData) {
                        is DeeplinkMetaData.MessageDetailMetaData -> {
                            // rxCompletable bridges the suspending group call into Rx. A failure
                            // there is logged and turned into completion, so the preparation step
                            // still completes.
                            rxCompletable {
                                groupRepository.setFirstGroupInCustomer(metaData.customerId)
                            }.onErrorComplete { throwable ->
                                Timber.e(throwable, "Could not save group for Deeplink Message Detail View...")
                                true
                            }
                        }
                        else -> {
                            Completable.complete()
                        }
                    }
                } else {
                    Completable.complete()
                }
            }.onErrorComplete()
    }

    override fun handleDeeplinkCompletable(metaData: DeeplinkMetaData): Completable {
        return globalDataRepository.globalDataObservable().firstOrError()
            .flatMapCompletable { globalData ->
                if (globalData.permissionHelper.hasDraftAccess()) {
                    // The customer and group are read from global data, not from the metadata, so
                    // navigation targets whichever customer and group are current when this runs.
                    val currentCustomerId = globalData.currentCustomerId
                    val currentGroupId = globalData.currentGroupId
                    when (metaData) {
                        is DeeplinkMetaData.MessageDetailMetaData -> {
                            handleMessageDetailDeeplinkCompletable(currentCustomerId, currentGroupId, metaData)
                        }
                        else -> {
                            Completable.complete()
                        }
                    }
                } else {
                    Completable.complete()
                }
            }.onErrorComplete()
    }

    private fun handleMessageDetailDeeplinkCompletable(
        customerId: Int,
        groupId: Int,
        metaData: DeeplinkMetaData.MessageDetailMetaData
    ): Completable = run {
        // The target tab is always the publishing calendar; the message id travels separately,
        // inside the misc nav item.
        val type = MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Calendar())
        val navigation = MiscNavItem.Deeplink(DeeplinkDestination.MessageDetail(metaData.messageId))
        // andThen subscribes to the selection only after storing the misc nav item has completed,
        // so the deeplink destination is always set before the navigation item is selected.
        navigationRepository.setMiscNavItemCompletable(navigation)
            .andThen(navigationRepository.selectNavigationItemCompletable(customerId, groupId, type))
            .doOnComplete {
            }
    }

}
