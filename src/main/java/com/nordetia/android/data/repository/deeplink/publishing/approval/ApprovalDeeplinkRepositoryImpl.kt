/*
 * Handles approval deeplinks in two phases: a preparation step run before initialization, and a
 * handling step that reads one global data snapshot, checks message-approval permission and routes
 * by metadata type to one of three handlers. Each handler writes navigation state, and the general
 * handler also writes approval filter state. Each handler logs a detail-view analytics event only
 * after those writes complete. Errors in both phases end in completion, so a failed deeplink never
 * fails the caller's chain.
 */
package com.nordetia.android.data.repository.deeplink.publishing.approval

import com.nordetia.android.analytics.Analytics
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.deeplink.model.DeeplinkDestination
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.db.model.MiscNavItem
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.navigation.DeeplinkMetaData
import com.nordetia.android.navigation.DeeplinkMetaData.ApprovalCommentDetailMetaData
import com.nordetia.android.navigation.DeeplinkMetaData.ApprovalDetailMetaData
import com.nordetia.android.navigation.DeeplinkMetaData.ApprovalMetaData
import com.nordetia.android.navigation.DetailViewAnalyticsEvent
import com.nordetia.android.navigation.PublishingSubNavItem
import com.nordetia.android.publishing.approval.filternectar.repository.ApprovalConfigRepository

import io.reactivex.Completable

import kotlinx.coroutines.rx2.rxCompletable

import timber.log.Timber

import javax.inject.Inject

class ApprovalDeeplinkRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val groupRepository: GroupRepository,
    private val navigationRepository: NavigationRepository,
    private val approvalConfigRepository: ApprovalConfigRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider
) : ApprovalDeeplinkRepository {

    /**
     * For detail and comment-detail links, the suspend setSelectedGroup call runs as a
     * Completable. The predicate returns true for every error, so any failure is logged and then
     * treated as completion. All other metadata types need no preparation and complete at once.
     */
    override fun prepareDataBeforeInitializationCompletable(metaData: DeeplinkMetaData): Completable =
        when (metaData) {
            is DeeplinkMetaData.ApprovalDetailMetaData -> {
                rxCompletable { groupRepository.setSelectedGroup(metaData.groupId) }
                    .onErrorComplete {
                        Timber.e(it, "Could not save group for Approval Deeplink Detail View...")
                        true
                    }
            }
            is DeeplinkMetaData.ApprovalCommentDetailMetaData ->
                rxCompletable { groupRepository.setSelectedGroup(metaData.groupId) }
                    .onErrorComplete {
                        Timber.e(it, "Could not save group for Approval Deeplink Comment Detail View...")
                        true
                    }
            else -> Completable.complete()
        }

    /**
     * firstOrError takes only the current global data value rather than following updates. If the
     * stream ends empty, the resulting error is swallowed by the final onErrorComplete, like any
     * error from the handlers.
     */
    override fun handleDeeplinkCompletable(metaData: DeeplinkMetaData): Completable =
        globalDataRepository.globalDataObservable().firstOrError()
            .flatMapCompletable { globalData ->
                if (globalData.permissionHelper.hasMessageApprovalAccess()) {
                    // The customer and group passed to the handlers come from global data, not
                    // from the deeplink metadata.
                    val currentCustomerId = globalData.currentCustomerId
                    val currentGroupId = globalData.currentGroupId
                    when (metaData) {
                        is ApprovalMetaData ->
                            handleApprovalGeneralDeeplinkCompletable(currentCustomerId, currentGroupId, metaData)
                        is ApprovalDetailMetaData ->
                            handleApprovalDetailDeeplinkCompletable(currentCustomerId, currentGroupId, metaData)
                        is ApprovalCommentDetailMetaData ->
                            handleApprovalCommentDeeplinkCompletable(currentCustomerId, currentGroupId, metaData)
                        else -> Completable.complete()
                    }
                } else {
                    // Without approval access the deeplink is dropped silently, and no navigation
                    // or analytics happen.
                    Completable.complete()
                }
            }
            .onErrorComplete()

    /**
     * andThen subscribes to persistStatusCompletable only after the Approval navigation item has
     * been selected. If either step errors, doOnComplete is skipped and no event is logged. The
     * showRejected flag feeds both the persisted status and the event, whose second argument here
     * is true.
     */
    private fun handleApprovalGeneralDeeplinkCompletable(
        customerId: Int,
        groupId: Int,
        metaData: ApprovalMetaData
    ): Completable {
        return navigationRepository.selectNavigationItemCompletable(
            customerId, groupId, MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Approval())
        ).andThen(approvalConfigRepository.persistStatusCompletable(metaData.showRejected, customerId, groupId))
         .doOnComplete { analyticsProvider.logUploadEvent(
             DetailViewAnalyticsEvent.ApprovalDetailViewAnalyticsEvent(metaData.showRejected, true)
         )}
    }

    private fun handleApprovalDetailDeeplinkCompletable(
        customerId: Int,
        groupId: Int,
        metaData: ApprovalDetailMetaData
    ): Completable {
        // The deeplink destination with the message id is stored as the misc navigation item
        // before the Approval tab is selected. Because of andThen, selection only starts once that
        // write completes.
        return navigationRepository.setMiscNavItemCompletable(
            MiscNavItem.Deeplink(DeeplinkDestination.ApprovalDetail(metaData.messageId))
        ).andThen(
            navigationRepository.selectNavigationItemCompletable(
                customerId, groupId, MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Approval())
            )
        ).doOnComplete {
            analyticsProvider.logUploadEvent(
                DetailViewAnalyticsEvent.ApprovalDetailViewAnalyticsEvent(metaData.showRejected)
            )
        }
    }

    private fun handleApprovalCommentDeeplinkCompletable(
        customerId: Int,
        groupId: Int,
        metaData: ApprovalCommentDetailMetaData
    ): Completable {
        // Mirrors the detail handler, but the destination also carries the comment id. The event
        // sets only fromTheComment = true and leaves its other parameters at their defaults, so
        // showRejected is not passed.
        return navigationRepository.setMiscNavItemCompletable(
            MiscNavItem.Deeplink(
                DeeplinkDestination.ApprovalDetail(
                    approvalId = metaData.messageId,
                    commentId = metaData.commentId
                )
            )
        ).andThen(
            navigationRepository.selectNavigationItemCompletable(
                customerId, groupId, MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Approval())
            )
        ).doOnComplete {
            analyticsProvider.logUploadEvent(
                DetailViewAnalyticsEvent.ApprovalDetailViewAnalyticsEvent(
                    fromTheComment = true
                )
            )
        }
    }
}
