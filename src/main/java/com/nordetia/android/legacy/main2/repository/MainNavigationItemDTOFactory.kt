/*
 * Builds the main navigation items for the current customer and group, rebuilding the list each
 * time global data emits. It also builds Publishing's sub-navigation items from a permission
 * helper. In both lists, some entries are always present and the others depend on permission
 * checks or the hosting region. The order of the add calls fixes the order of each list.
 */
package com.nordetia.android.legacy.main2.repository

import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.core.navigation.PublishingSubNavItem
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MainNavigationItemDTOFactory @Inject constructor(
    globalDataRepository: GlobalDataRepository,
) {
    /**
     * Each emission maps to a new list. Example: a user outside EU hosting who has reports access
     * but no asset-library or reviews access gets Inbox, Publishing, FindContent, Reports.
     */
    val availableNavigationItems: Flow<List<MainNavigationItemDTO>> = globalDataRepository.globalDataFlow.map { globalData ->
        val currentCustomerId = globalData.currentCustomerId
        val currentGroupId = globalData.currentGroupId
        val permissionHelper = globalData.permissionHelper
        // Find Content is dropped only when the hosting region equals EU. Every other region keeps
        // it.
        val isEuHosting = globalData.userData.hostingRegion == HostingRegion.EU
        mutableListOf<MainNavigationItemDTO>().apply {
            MainNavigationItemDTO.create(currentCustomerId, currentGroupId, MainNavigationItemDTO.Type.Inbox()).let { add(it) }
            MainNavigationItemDTO.create(currentCustomerId, currentGroupId, MainNavigationItemDTO.Type.Publishing()).let { add(it) }
            if (permissionHelper.hasAssetLibraryAccess()) MainNavigationItemDTO.create(
                currentCustomerId,
                currentGroupId,
                MainNavigationItemDTO.Type.AssetLibrary(),
            ).let { add(it) }
            if (!isEuHosting) MainNavigationItemDTO.create(currentCustomerId, currentGroupId, MainNavigationItemDTO.Type.FindContent()).let { add(it) }
            if (permissionHelper.hasReportsAccess()) MainNavigationItemDTO.create(
                currentCustomerId,
                currentGroupId,
                MainNavigationItemDTO.Type.Reports(),
            ).let { add(it) }
            if (permissionHelper.hasReviewsAccess()) MainNavigationItemDTO.create(
                currentCustomerId,
                currentGroupId,
                MainNavigationItemDTO.Type.Reviews(),
            ).let { add(it) }
        }.toList()
    }


    /**
     * Calendar is always first. The other items are added only when their permission check passes,
     * in the order Sent, Queue, Drafts, Approval, Reminders. With no permissions, the result is
     * just Calendar.
     */
    fun createSubNavItemsForPublishing(permissions: PermissionHelper): List<PublishingSubNavItem> {
        val subNavigationItems: MutableList<PublishingSubNavItem> = mutableListOf()
        PublishingSubNavItem.Calendar().let { subNavigationItems.add(it) }
        if (permissions.hasSentMessagesAccess()) PublishingSubNavItem.Sent().let { subNavigationItems.add(it) }
        if (permissions.hasQueuedAccess()) PublishingSubNavItem.Queue().let { subNavigationItems.add(it) }
        if (permissions.hasDraftAccess()) PublishingSubNavItem.Drafts().let { subNavigationItems.add(it) }
        if (permissions.hasMessageApprovalAccess()) PublishingSubNavItem.Approval().let { subNavigationItems.add(it) }
        if (permissions.hasNotificationsAccess()) PublishingSubNavItem.Reminders().let { subNavigationItems.add(it) }
        return subNavigationItems
    }
}
