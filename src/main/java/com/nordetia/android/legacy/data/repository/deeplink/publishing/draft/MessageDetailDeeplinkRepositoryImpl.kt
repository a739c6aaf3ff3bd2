/*
 * Routes a message-detail deeplink to the publishing calendar for users with draft access. The
 * preparation step may move the user to the first group of the link's customer. The handling step
 * then takes the current customer and group from global data and gives them, with a pending
 * message-detail destination, to the navigation repository. Both steps ignore any other metadata
 * type and do nothing when draft access is missing.
 */
package com.nordetia.android.legacy.data.repository.deeplink.publishing.draft

import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.navigation.DeeplinkMetaData
import com.nordetia.android.core.navigation.PublishingSubNavItem
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.deeplink.model.DeeplinkDestination
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.db.model.MiscNavItem
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import javax.inject.Inject

class MessageDetailDeeplinkRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val groupRepository: GroupRepository,
    private val navigationRepository: NavigationRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
) : MessageDetailDeeplinkRepository {

    override suspend fun prepareDataBeforeInitialization(metaData: DeeplinkMetaData) {
        if (metaData !is DeeplinkMetaData.MessageDetailMetaData) return

        val globalData = globalDataRepository.getGlobalData()
        // Only users with draft access have their group switched; everyone else keeps the current
        // group, and handleDeeplink then drops the link for them.
        if (globalData.permissionHelper.hasDraftAccess()) {
            groupRepository.setFirstGroupInCustomer(metaData.customerId)
        }
    }

    override suspend fun handleDeeplink(metaData: DeeplinkMetaData) {
        // The customer and group come from global data, not from the metadata, so the group that
        // opens depends on the state global data holds at this point.
        val data = globalDataRepository.getGlobalData()

        if (metaData !is DeeplinkMetaData.MessageDetailMetaData) return
        if (!data.permissionHelper.hasDraftAccess()) return

        handleMessageDetailDeeplink(
            customerId = data.currentCustomerId,
            groupId = data.currentGroupId,
            metaData = metaData,
        )
    }

    private suspend fun handleMessageDetailDeeplink(customerId: Int, groupId: Int, metaData: DeeplinkMetaData.MessageDetailMetaData) {
        // Open the publishing calendar and queue the message detail as a pending deeplink destination
        val destination = MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Calendar())
        val deeplinkNavItem = MiscNavItem.Deeplink(DeeplinkDestination.MessageDetail(metaData.messageId))
        // The pending item is stored before the selection call, so it is already queued when the
        // calendar destination is selected.
        navigationRepository.setMiscNavItem(deeplinkNavItem)
        navigationRepository.selectNavigationItem(customerId, groupId, destination)
    }

}
