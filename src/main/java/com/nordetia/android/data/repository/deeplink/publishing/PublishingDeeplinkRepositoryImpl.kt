/*
 * Routes each deep-link metadata to a sub-repository chosen by its runtime type, for both the
 * preparation and the handling step. The three approval metadata types go to the approval
 * repository and message-detail metadata goes to the message-detail repository. Any other type
 * gets an already completed Completable, so nothing runs. The two when blocks list the same cases,
 * so a given metadata type reaches the same repository in both steps.
 */
package com.nordetia.android.data.repository.deeplink.publishing

import com.nordetia.android.data.repository.deeplink.publishing.approval.ApprovalDeeplinkRepository
import com.nordetia.android.data.repository.deeplink.publishing.draft.MessageDetailDeeplinkRepository
import com.nordetia.android.navigation.DeeplinkMetaData
import com.nordetia.android.navigation.DeeplinkMetaData.ApprovalCommentDetailMetaData
import com.nordetia.android.navigation.DeeplinkMetaData.ApprovalDetailMetaData
import com.nordetia.android.navigation.DeeplinkMetaData.ApprovalMetaData
import com.nordetia.android.navigation.DeeplinkMetaData.MessageDetailMetaData
import io.reactivex.Completable
import javax.inject.Inject

class PublishingDeeplinkRepositoryImpl @Inject constructor(
    private val approvalDeeplinkRepository: ApprovalDeeplinkRepository,
    private val messageDetailDeeplinkRepository: MessageDetailDeeplinkRepository
) : PublishingDeeplinkRepository {

    override fun prepareDataBeforeInitializationCompletable(metaData: DeeplinkMetaData): Completable {
        // The else branch completes at once without error, so a caller chaining this step simply
        // carries on for unrelated links. A new publishing metadata type must be added here and in
        // handleDeeplinkCompletable, or it falls into that branch.
        return when (metaData) {
            is ApprovalMetaData,
            is ApprovalDetailMetaData,
            is ApprovalCommentDetailMetaData -> approvalDeeplinkRepository.prepareDataBeforeInitializationCompletable(metaData)
            is MessageDetailMetaData -> messageDetailDeeplinkRepository.prepareDataBeforeInitializationCompletable(metaData)
            else -> Completable.complete()
        }
    }

    /**
     * Matches the branches of prepareDataBeforeInitializationCompletable case for case.
     */
    override fun handleDeeplinkCompletable(metaData: DeeplinkMetaData): Completable {
        return when (metaData) {
            is ApprovalMetaData,
            is ApprovalDetailMetaData,
            is ApprovalCommentDetailMetaData -> approvalDeeplinkRepository.handleDeeplinkCompletable(metaData)
            is MessageDetailMetaData -> messageDetailDeeplinkRepository.handleDeeplinkCompletable(metaData)
            else -> Completable.complete()
        }
    }
}
