/*
 * Resolves inbox deeplinks in two phases: a preparation step run before initialization, then a
 * handling step. For inbox-view links, preparation marks the link's group as selected, and
 * handling loads the saved view, persists it for the current customer and group, and selects the
 * Inbox navigation item. For inbox-rule links, handling fetches the linked message, gathers the
 * groups that own the link's network, selects Inbox and then publishes the result as a misc
 * navigation item. Other metadata types complete at once.
 */
package com.nordetia.android.legacy.data.repository.deeplink.inbox

import com.nordetia.android.legacy.api.commands.NotificationInboxMessageCommand
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.deeplink.model.DeeplinkDestination
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.db.model.MiscNavItem
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.core.navigation.DeeplinkMetaData

import io.reactivex.Completable
import io.reactivex.rxkotlin.toObservable

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

import timber.log.Timber

class InboxDeeplinkRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val groupRepository: GroupRepository,
    private val navigationRepository: NavigationRepository,
    private val networksRepository: NetworksRepository,
    private val inboxMessageCommand: NotificationInboxMessageCommand,
    private val inboxConfigRepository: InboxConfigRepository,
    private val savedViewRepository: SavedViewRepository
) : InboxDeeplinkRepository {

    /**
     * Only inbox-view metadata needs preparation; every other type completes without side effects.
     */
    override fun prepareDataBeforeInitializationCompletable(metaData: DeeplinkMetaData): Completable {
        return when (metaData) {
            is DeeplinkMetaData.InboxViewMetaData -> {
                rxCompletable { groupRepository.setSelectedGroup(metaData.groupId) }
                    .onErrorComplete {
                        Timber.e(it, "Could not save group for Inbox View Deeplink...")
                        true
                    }
            }

            else -> {
                Completable.complete()
            }
        }
    }

    /**
     * The trailing onErrorComplete covers both handlers, so any failure in fetching or navigation
     * ends silently, with no logging at this level.
     */
    override fun handleDeeplinkCompletable(metaData: DeeplinkMetaData): Completable {
        return when (metaData) {
            is DeeplinkMetaData.InboxRuleMetaData -> { handleInboxRuleDeeplinkCompletable(metaData) }
            is DeeplinkMetaData.InboxViewMetaData -> { handleInboxViewDeeplinkCompletable(metaData) }
            else -> Completable.complete()
        }.onErrorComplete()
    }

    private fun handleInboxRuleDeeplinkCompletable(metaData: DeeplinkMetaData.InboxRuleMetaData): Completable {
        // The first emission of global data supplies the access token for the message request; the
        // message is then paired with group ids before navigation.
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                inboxMessageCommand.apply {
                    // The injected command instance is mutated in place, so its three fields must
                    // be set before getApiRequestSingle builds the request.
                    accessToken = globalData.accessToken
                    messageGuid = metaData.messageGuid
                    // Networks from all customers are filtered by this id. For example, if network
                    // 5 appears in groups 10 and 12, groupIds becomes {10, 12}. With no match, the
                    // list is empty and the destination still emits with an empty set.
                    messageNetworkId = metaData.networkId
                }.getApiRequestSingle(0)
            }
            .flatMap { inboxMessage ->
                rxSingle { networksRepository.getNetworkEntitiesForAllCustomers() }
                    .flatMapObservable { it.toObservable() }
                    .filter { it.id == metaData.networkId }
                    .map { it.groupId }
                    .toList()
                    .flatMap { groupIds ->
                        DeeplinkDestination.InboxRule(
                            inboxMessage = inboxMessage,
                            groupIds = groupIds.toSet()
                        ).toSingle()
                    }
            }
            .flatMapCompletable { deeplinkDestination ->
                val deeplink = MiscNavItem.Deeplink(deeplinkDestination)
                // Global data is read again here, so navigation uses the customer and group
                // current at that moment rather than when the message was requested.
                globalDataRepository.globalDataObservable()
                    .firstOrError()
                    .flatMapCompletable { globalData ->
                        rxCompletable {
                            // andThen runs setMiscNavItem only after Inbox selection succeeds, and
                            // fromAction defers the call until subscription. As a result, the
                            // deeplink is attached only after Inbox has been selected.
                            navigationRepository.selectNavigationItem(
                                customerId = globalData.currentCustomerId,
                                groupId = globalData.currentGroupId,
                                navigationItemType = MainNavigationItemDTO.Type.Inbox()
                            )
                        }.andThen(
                            Completable.fromAction { navigationRepository.setMiscNavItem(deeplink) }
                        )
                    }
            }
    }

    /**
     * If the saved view cannot be loaded, nothing is persisted or selected, and the caller's
     * onErrorComplete absorbs the error.
     */
    private fun handleInboxViewDeeplinkCompletable(metaData: DeeplinkMetaData.InboxViewMetaData): Completable {
        return savedViewRepository.getSavedViewSingle(metaData.inboxViewId)
            .flatMapCompletable { inboxView ->
                globalDataRepository.globalDataObservable()
                    .firstOrError()
                    .flatMapCompletable { globalData ->
                        rxCompletable {
                            // Both suspend calls run in order inside one coroutine, so the view is
                            // stored before Inbox is selected, and a failure here skips the
                            // selection.
                            inboxConfigRepository.persistInboxView(
                                customerId = globalData.currentCustomerId,
                                groupId = globalData.currentGroupId,
                                inboxViewId = inboxView.id
                            )
                            navigationRepository.selectNavigationItem(
                                customerId = globalData.currentCustomerId,
                                groupId = globalData.currentGroupId,
                                navigationItemType = MainNavigationItemDTO.Type.Inbox()
                            )
                        }
                    }
            }
    }
}
