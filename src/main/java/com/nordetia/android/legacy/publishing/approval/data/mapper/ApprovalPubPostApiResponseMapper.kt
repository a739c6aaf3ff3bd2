/*
 * Converts the approval API response into the domain ApprovalResult. It turns the post DTOs into
 * publishing messages and the optional actions into an Action.
 */
package com.nordetia.android.legacy.publishing.approval.data.mapper

import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.publishing.approval.data.model.ApprovalActions
import com.nordetia.android.legacy.publishing.approval.data.model.ApprovalPubPostApiResponse
import com.nordetia.android.legacy.publishing.approval.domain.model.ApprovalResult
import com.nordetia.android.legacy.publishing.streams.data.mapper.toPublishingMessage

internal fun ApprovalPubPostApiResponse.toExternal(): ApprovalResult {
    return ApprovalResult(
        data.toPublishingMessage(true),
        actions?.toActions()
    )
}

internal fun ApprovalActions.toActions(): Action {
    return Action().apply {
        // A missing next link yields an empty url rather than null, while params and paramsObject
        // stay null.
        url = next?.url ?: ""
        params = next?.params
        paramsObject = next?.paramsObject
    }
}
