/*
 * Routes each deeplink metadata object to a delegate repository by its subtype. The three approval
 * variants go to the approval repository, message detail metadata goes to the message detail
 * repository, and every other subtype is ignored. Both methods use the same routing, so a prepare
 * call and a handle call for the same metadata reach the same delegate.
 */
package com.nordetia.android.legacy.data.repository.deeplink.publishing

import com.nordetia.android.core.navigation.DeeplinkMetaData
import com.nordetia.android.legacy.data.repository.deeplink.publishing.approval.ApprovalDeeplinkRepository
import com.nordetia.android.legacy.data.repository.deeplink.publishing.draft.MessageDetailDeeplinkRepository

import javax.inject.Inject

/**
 * Both delegates are supplied by injection; neither is created here.
 */
class PublishingDeeplinkRepositoryImpl @Inject constructor(
    private val approvalDeeplinkRepository: ApprovalDeeplinkRepository,
    private val messageDetailDeeplinkRepository: MessageDetailDeeplinkRepository,
) : PublishingDeeplinkRepository {

    /**
     * Delegates data preparation to the approval or message detail repository;
     * other metadata needs no preparation
     */
    override suspend fun prepareDataBeforeInitialization(metaData: DeeplinkMetaData) {
        when (metaData) {
            is DeeplinkMetaData.ApprovalMetaData,
            is DeeplinkMetaData.ApprovalDetailMetaData,
            is DeeplinkMetaData.ApprovalCommentDetailMetaData,
            ->
                approvalDeeplinkRepository.prepareDataBeforeInitialization(metaData)

            is DeeplinkMetaData.MessageDetailMetaData ->
                messageDetailDeeplinkRepository.prepareDataBeforeInitialization(metaData)

            else -> Unit
        }
    }

    override suspend fun handleDeeplink(metaData: DeeplinkMetaData) {
        // This routing mirrors prepareDataBeforeInitialization. A new metadata subtype must be
        // added to both when blocks, or it falls into else and is skipped without any error.
        when (metaData) {
            is DeeplinkMetaData.ApprovalMetaData,
            is DeeplinkMetaData.ApprovalDetailMetaData,
            is DeeplinkMetaData.ApprovalCommentDetailMetaData,
            ->
                approvalDeeplinkRepository.handleDeeplink(metaData)

            is DeeplinkMetaData.MessageDetailMetaData ->
                messageDetailDeeplinkRepository.handleDeeplink(metaData)

            else -> Unit
        }
    }
}
