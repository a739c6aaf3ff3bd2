/*
 * Converts a deserialized PublishingMessageApiResponse into a PublishingMessage.
 * toPublishingMessage first parses the details' Facebook entity JSON and writes the result back
 * into that same details object. It then assembles the message, handing approval data to the
 * injected approval mapper and converting pending actions and profiles with private helpers.
 */
package com.nordetia.android.publishing.repository.domain

import com.nordetia.android.compose.mention.model.dao.FacebookEntity
import com.nordetia.android.publishing.approval.repository.domain.ApprovalApiResponse
import com.nordetia.android.publishing.approval.repository.domain.ApprovalData
import com.nordetia.android.publishing.approval.repository.domain.ApprovalDataApiResponseMapper
import com.nordetia.android.publishing.approval.repository.domain.PendingMessageActions
import com.nordetia.android.publishing.util.FbEntityParser

import java.io.IOException

import javax.inject.Inject

class PublishingMessageApiResponseMapper @Inject constructor(
  private val fbEntityParser: FbEntityParser,
  private val approvalDataApiResponseMapper: ApprovalDataApiResponseMapper
) {

  @Throws(IOException::class)
  fun toPublishingMessage(
    apiResponse: PublishingMessageApiResponse
  ): PublishingMessage {

    val details = apiResponse.details
    // This mutates the response's details in place, and that same object becomes the result's
    // details. A null JSON string yields an empty list rather than null, and a parser IOException
    // aborts the whole mapping.
    details.setFacebookEntities(
      parseFbEntities(details.facebookEntitiesAsJson)
    )

    return PublishingMessage(
      apiResponse.version,
      apiResponse.key,
      apiResponse.type,
      Format.valueOf(apiResponse.format),
      apiResponse.sendTime,
      apiResponse.workflowState,
      apiResponse.approval?.let { toApprovalData(it) },
      apiResponse.createdEpoch,
      apiResponse.createdBy,
      apiResponse.tagIds.orEmpty(),
      toProfiles(apiResponse.profiles),
      toApprovalActions(apiResponse.actions),
      null,
      details
    )
  }

  /**
   * Returns an empty map when actions are null. Otherwise it adds one entry per non-null action,
   * keyed by its type, with comments left null. For example, with only approve and delete present
   * the map holds two entries, APPROVE then DELETE, in insertion order.
   */
  private fun toApprovalActions(pendingMessageActions: PendingMessageActions?): Map<ActionType, PublishingAction> {
    val map = mutableMapOf<ActionType, PublishingAction>()
    if (pendingMessageActions != null) {
      pendingMessageActions.skip?.let { map.put(ActionType.SKIP, PublishingAction(it.url, ActionType.SKIP)) }
      pendingMessageActions.approve?.let { map.put(ActionType.APPROVE, PublishingAction(it.url, ActionType.APPROVE)) }
      pendingMessageActions.reject?.let { map.put(ActionType.REJECT, PublishingAction(it.url, ActionType.REJECT)) }
      pendingMessageActions.update?.let { map.put(ActionType.UPDATE, PublishingAction(it.url, ActionType.UPDATE)) }
      pendingMessageActions.delete?.let { map.put(ActionType.DELETE, PublishingAction(it.url, ActionType.DELETE)) }
    }
    return map
  }

  @Throws(IOException::class)
  private fun parseFbEntities(
    fbEntitiesAsJson: String?
  ): List<FacebookEntity> {
    // The inner return exits parseFbEntities directly with the parser's result, so the elvis
    // branch is reached only when the JSON string is null.
    return fbEntitiesAsJson?.let {
      return fbEntityParser.parseFbEntities(fbEntitiesAsJson)
    } ?: emptyList()
  }

  private fun toApprovalData(apiResponse: ApprovalApiResponse): ApprovalData {
    return approvalDataApiResponseMapper.toApprovalData(apiResponse)
  }

  /**
   * Copies each profile field by field and keeps the input order; an empty list maps to an empty
   * list.
   */
  private fun toProfiles(apiResponse: List<PublishingMessageApiResponse.ProfileApiResponse>): List<PublishingMessage.Profile> {
    val list = mutableListOf<PublishingMessage.Profile>()
    apiResponse.forEach {
      list.add(PublishingMessage.Profile(it.network_id, it.customer_profile_id, it.profile_id))
    }
    return list
  }

}
