/*
 * Builds navigation models from global data. Each emission of the global data flow becomes an
 * ordered list of main navigation DTOs, each tagged with the current customer and group ids. Some
 * entries are included only when a permission or feature flag allows it. Two plain functions build
 * the sub-navigation lists for publishing and feeds from permissions or sets of supported
 * networks, and they keep no state between calls.
 */
package com.nordetia.android.main2.repository

import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.navigation.FeedSubNavItem
import com.nordetia.android.navigation.PublishingSubNavItem
import com.nordetia.android.permissions.sprout.PermissionHelper
import com.nordetia.android.socialnetworks.Social
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Handles creating [MainNavigationItemDTO] objects from data in the global data object.
 */
class MainNavigationItemDTOFactory @Inject constructor(
    globalDataRepository: GlobalDataRepository
) {

    /**
     * Recomputed on every global data emission as a new list, and the order of the add calls below
     * is the order of the list. For example, with no asset library, reports or reviews access, the
     * list is Inbox, Publishing, Feeds, FindContent, Tasks (five items). With all of them allowed,
     * it has eight items.
     */
    val availableNavigationItems: Flow<List<MainNavigationItemDTO>> =
        globalDataRepository.globalDataFlow.map { globalData ->
            val currentCustomerId = globalData.currentCustomerId
            // The customer and group ids are read once per emission and passed to create for every
            // item, so all items in one list share them.
            val currentGroupId = globalData.currentGroupId
            val featureFlags = globalData.featureFlags
            val permissionHelper = globalData.permissionHelper

            mutableListOf<MainNavigationItemDTO>().apply {
                add(MainNavigationItemDTO.create(currentCustomerId, currentGroupId, MainNavigationItemDTO.Type.Inbox()))
                add(
                    MainNavigationItemDTO.create(
                        currentCustomerId,
                        currentGroupId,
                        MainNavigationItemDTO.Type.Publishing()
                    )
                )
                add(MainNavigationItemDTO.create(currentCustomerId, currentGroupId, MainNavigationItemDTO.Type.Feeds()))

                // Asset library is gated only on permission, with no feature flag.
                if (permissionHelper.hasAssetLibraryAccess()) {
                    add(
                        MainNavigationItemDTO.create(
                            currentCustomerId,
                            currentGroupId,
                            MainNavigationItemDTO.Type.AssetLibrary()
                        )
                    )
                }

                add(
                    MainNavigationItemDTO.create(
                        currentCustomerId,
                        currentGroupId,
                        MainNavigationItemDTO.Type.FindContent()
                    )
                )

                // Reports needs both the permission and the feature flag. If either is false, the
                // item is left out.
                if (permissionHelper.hasReportsAccess() && featureFlags.isReportsOn()) {
                    add(
                        MainNavigationItemDTO.create(
                            currentCustomerId,
                            currentGroupId,
                            MainNavigationItemDTO.Type.Reports()
                        )
                    )
                }

                add(MainNavigationItemDTO.create(currentCustomerId, currentGroupId, MainNavigationItemDTO.Type.Tasks()))

                // Reviews is the last entry when present, after Tasks.
                if (permissionHelper.hasReviewsAccess()) {
                    add(
                        MainNavigationItemDTO.create(
                            currentCustomerId,
                            currentGroupId,
                            MainNavigationItemDTO.Type.Reviews()
                        )
                    )
                }
            }.toList()
        }

    /**
     * Calendar is always first. Each later entry depends on its own permission check, so with none
     * granted the result is just [Calendar], and with all granted it has six items in the order
     * shown.
     */
    fun createSubNavItemsForPublishing(
        permissions: PermissionHelper

    ): List<PublishingSubNavItem> {
        return mutableListOf<PublishingSubNavItem>().apply {
            add(PublishingSubNavItem.Calendar())

            if (permissions.hasSentMessagesAccess()) {
                add(PublishingSubNavItem.Sent())
            }

            if (permissions.hasQueuedAccess()) {
                add(PublishingSubNavItem.Queue())
            }

            if (permissions.hasDraftAccess()) {
                add(PublishingSubNavItem.Drafts())
            }

            if (permissions.hasMessageApprovalAccess()) {
                add(PublishingSubNavItem.Approval())
            }

            if (permissions.hasNotificationsAccess()) {
                add(PublishingSubNavItem.Reminders())
            }
        }
    }

    /**
     * Returns an empty list when both sets are empty and hasRss is false. Each network appears at
     * most once, because any stops at the first match.
     */
    fun createSubNavItemsForFeeds(
        supportedNetworkTypes: Set<Social>,
        supportedKeywordTypes: Set<Social>,
        hasRss: Boolean
    ): List<FeedSubNavItem> {

        return mutableListOf<FeedSubNavItem>().apply {

            // Any matching value maps to the fixed Social.TWITTER constant, not to the element
            // that matched.
            if (supportedNetworkTypes.any { it.isTwitter() }) {
                add(FeedSubNavItem.NetworkNavItem(Social.TWITTER))
            }

            if (supportedNetworkTypes.any { it.isLinkedIn() }) {
                add(FeedSubNavItem.NetworkNavItem(Social.LINKED_IN))
            }

            // Instagram is checked against the keyword types, not the network types, so it can
            // appear even when supportedNetworkTypes has no Instagram entry.
            if (supportedKeywordTypes.any { it.isInstagram() }) {
                add(FeedSubNavItem.NetworkNavItem(Social.INSTAGRAM))
            }

            // RSS always comes after any network entries.
            if (hasRss) {
                add(FeedSubNavItem.RssNavItem())
            }
        }

    }
}
