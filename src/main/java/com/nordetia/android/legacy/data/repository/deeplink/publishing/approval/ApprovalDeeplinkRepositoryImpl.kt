/*
 * Routes approval deeplinks into the app's navigation state. prepareDataBeforeInitialization sets
 * the selected group from the groupId on detail and comment links. handleDeeplink reads global
 * data, stops unless the user has message approval access, and then sends each of the three
 * approval metadata types to its own handler. Every handler selects the Publishing approval
 * navigation item for the current customer and group and logs a detail-view analytics event.
 */
package com.nordetia.android.legacy.data.repository.deeplink.publishing.approval

import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.navigation.DeeplinkMetaData
import com.nordetia.android.core.navigation.DetailViewAnalyticsEvent
import com.nordetia.android.core.navigation.PublishingSubNavItem
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.deeplink.model.DeeplinkDestination
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.db.model.MiscNavItem
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.ApprovalConfigRepository

import javax.inject.Inject

class ApprovalDeeplinkRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val groupRepository: GroupRepository,
    private val navigationRepository: NavigationRepository,
    private val approvalConfigRepository: ApprovalConfigRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider
) : ApprovalDeeplinkRepository {

    /**
     * Only the detail and comment variants carry a groupId here, so general approval links and any
     * other metadata leave the selected group unchanged.
     */
    override suspend fun prepareDataBeforeInitialization(metaData: DeeplinkMetaData) {
        if (metaData is DeeplinkMetaData.ApprovalDetailMetaData) {
            groupRepository.setSelectedGroup(metaData.groupId)
        } else if (metaData is DeeplinkMetaData.ApprovalCommentDetailMetaData) {
            groupRepository.setSelectedGroup(metaData.groupId)
        }
    }

    override suspend fun handleDeeplink(metaData: DeeplinkMetaData) {
        val globalData = globalDataRepository.getGlobalData()

        // Without message approval access nothing is selected, persisted or logged, whatever type
        // the metadata is.
        if (!globalData.permissionHelper.hasMessageApprovalAccess()) {
            return
        }

        // The customer and group come from global data, not from the metadata; the handlers below
        // receive these values.
        val customerId = globalData.currentCustomerId
        val groupId = globalData.currentGroupId

        // Metadata that is not one of the three approval types reaches the else branch and is
        // ignored.
        when (metaData) {
            is DeeplinkMetaData.ApprovalMetaData -> handleApprovalGeneralDeeplink(customerId, groupId, metaData)
            is DeeplinkMetaData.ApprovalDetailMetaData -> handleApprovalDetailDeeplink(
                customerId,
                groupId,
                metaData
            )
            is DeeplinkMetaData.ApprovalCommentDetailMetaData -> handleApprovalCommentDeeplink(
                customerId,
                groupId,
                metaData
            )
            else -> return
        }
    }

    /**
     * The general link opens the approval list with no specific message and stores the link's
     * showRejected value for this customer and group pair.
     */
    private suspend fun handleApprovalGeneralDeeplink(
        customerId: Int,
        groupId: Int,
        metaData: DeeplinkMetaData.ApprovalMetaData
    ) {
        val navItem = MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Approval())
        navigationRepository.selectNavigationItem(customerId, groupId, navItem)
        approvalConfigRepository.persistStatus(metaData.showRejected, customerId, groupId)
        // Unlike the detail handler, this event passes true as the second argument along with
        // showRejected.
        val event = DetailViewAnalyticsEvent.ApprovalDetailViewAnalyticsEvent(metaData.showRejected, true)
        analyticsProvider.logUploadEvent(event)
    }

    private suspend fun handleApprovalDetailDeeplink(
        customerId: Int,
        groupId: Int,
        metaData: DeeplinkMetaData.ApprovalDetailMetaData
    ) {
        // No status is persisted here; the message is reached through a misc deeplink destination,
        // which is stored before the approval tab is selected.
        val navItem = MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Approval())
        val deeplinkDestination = DeeplinkDestination.ApprovalDetail(metaData.messageId)
        navigationRepository.setMiscNavItem(MiscNavItem.Deeplink(deeplinkDestination))
        navigationRepository.selectNavigationItem(customerId, groupId, navItem)
        val event = DetailViewAnalyticsEvent.ApprovalDetailViewAnalyticsEvent(metaData.showRejected)
        analyticsProvider.logUploadEvent(event)
    }

    private suspend fun handleApprovalCommentDeeplink(
        customerId: Int,
        groupId: Int,
        metaData: DeeplinkMetaData.ApprovalCommentDetailMetaData
    ) {
        val navItem = MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Approval())
        // The destination has the same type as in the detail case, with the comment id added as a
        // second argument.
        val deeplinkDestination = DeeplinkDestination.ApprovalDetail(metaData.messageId, metaData.commentId)
        navigationRepository.setMiscNavItem(MiscNavItem.Deeplink(deeplinkDestination))
        navigationRepository.selectNavigationItem(customerId, groupId, navItem)
        // The flags are fixed literals rather than taken from the metadata, so every comment link
        // logs the same event values.
        val event = DetailViewAnalyticsEvent.ApprovalDetailViewAnalyticsEvent(false, false, true)
        analyticsProvider.logUploadEvent(event)
    }
}
