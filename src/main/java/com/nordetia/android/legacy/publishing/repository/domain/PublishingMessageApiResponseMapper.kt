/*
 * Converts a deserialized PublishingMessageApiResponse into the domain PublishingMessage.
 * toPublishingMessage first parses the legacy Facebook entity JSON held in details and stores the
 * result back into that same details object. It then copies the plain fields and hands the nested
 * parts to helpers: approval to the injected approval mapper, pending actions to an ordered map,
 * and profiles to PublishingMessage.Profile. Because details is changed in place and passed
 * through by reference, the response and the new message share one MessageDetails instance.
 */
package com.nordetia.android.legacy.publishing.repository.domain

import com.nordetia.android.legacy.compose.mention.model.dao.FacebookEntity
import com.nordetia.android.legacy.publishing.approval.repository.domain.ApprovalApiResponse
import com.nordetia.android.legacy.publishing.approval.repository.domain.ApprovalData
import com.nordetia.android.legacy.publishing.approval.repository.domain.ApprovalDataApiResponseMapper
import com.nordetia.android.legacy.publishing.approval.repository.domain.PendingMessageActions
import com.nordetia.android.legacy.publishing.util.FbEntityParser

import java.io.IOException
import javax.inject.Inject

class PublishingMessageApiResponseMapper @Inject constructor(
        private val fbEntityParser: FbEntityParser,
        private val approvalDataApiResponseMapper: ApprovalDataApiResponseMapper
) {
    @Throws(IOException::class)
    fun toPublishingMessage(apiResponse: PublishingMessageApiResponse): PublishingMessage {
        // This must run before the message is built, because details is handed over as-is. A null
        // legacy JSON string stores an empty list, and any IOException from the parser aborts the
        // whole mapping.
        apiResponse.details.setFacebookEntitiesLegacy(parseFbEntities(apiResponse.details.facebookEntitiesAsJsonLegacy))
        // Null tagIds become an empty list, but a missing approval stays null, so callers still
        // have to check approvalData. Format.valueOf turns the integer format code into a Format.
        return PublishingMessage(
                version = apiResponse.version,
                key = apiResponse.key,
                type = apiResponse.type,
                format = Format.valueOf(apiResponse.format),
                sendTime = apiResponse.sendTime,
                workflowState = apiResponse.workflowState,
                approvalData = apiResponse.approval?.let { toApprovalData(it) },
                createdEpoch = apiResponse.createdEpoch,
                createdBy = apiResponse.createdBy,
                tagIds = apiResponse.tagIds ?: emptyList(),
                groupId = apiResponse.groupId,
                profiles = toProfiles(apiResponse.profiles),
                actions = toApprovalActions(apiResponse.actions),
                null,
                details = apiResponse.details
        )
    }

    /**
     * Builds a map holding only the actions the response offered, each with its own url, and null
     * input gives an empty map. LinkedHashMap keeps the order SKIP, APPROVE, REJECT, UPDATE,
     * DELETE. For example, if only skip and delete are present, the result has two entries, SKIP
     * then DELETE.
     */
    private fun toApprovalActions(pendingMessageActions: PendingMessageActions?) : Map<ActionType, PublishingAction>{
        return LinkedHashMap<ActionType, PublishingAction>().apply {
            pendingMessageActions?.let {
                pendingMessageActions.skip?.let {
                    this.put(ActionType.SKIP, PublishingAction(it.url ,ActionType.SKIP))
                }
                pendingMessageActions.approve?.let {
                    this.put(ActionType.APPROVE, PublishingAction(it.url, ActionType.APPROVE))
                }
                pendingMessageActions.reject?.let {
                    this.put(ActionType.REJECT, PublishingAction(it.url, ActionType.REJECT))
                }
                pendingMessageActions.update?.let {
                    this.put(ActionType.UPDATE, PublishingAction(it.url, ActionType.UPDATE))
                }
                pendingMessageActions.delete?.let {
                    this.put(ActionType.DELETE, PublishingAction(it.url, ActionType.DELETE))
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun parseFbEntities(fbEntitiesAsJson: String?): List<FacebookEntity> {
        // The parser is called only for non-null JSON. Null input maps straight to an empty list,
        // so callers never receive null.
        return fbEntitiesAsJson?.let { fbEntityParser.parseFbEntities(it) }
                ?: emptyList()
    }

    private fun toApprovalData(apiResponse: ApprovalApiResponse) : ApprovalData {
        return approvalDataApiResponseMapper.toApprovalData(apiResponse)
    }

    /**
     * Produces one Profile per input entry, in the same order. An empty list yields an empty list.
     */
    private fun toProfiles(apiResponse: List<PublishingMessageApiResponse.ProfileApiResponse>) : List<PublishingMessage.Profile> {
        return apiResponse.map { PublishingMessage.Profile(
                it.network_id,
                it.customer_profile_id,
                it.profile_id)
        }
    }
}
