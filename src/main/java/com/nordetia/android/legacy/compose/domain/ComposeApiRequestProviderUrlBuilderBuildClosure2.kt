/*
 * Builds the endpoint path for saving composed content. It picks a drafts path, a general compose
 * path, or the URL of a publishing action with the last network's id filled in.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction

internal class ComposeApiRequestProviderUrlBuilderBuildClosure2 :
    suspend (List<Network>, PublishingAction?, ComposeType, Boolean) -> String {
    override suspend fun invoke(
        networks: List<Network>,
        action: PublishingAction?,
        saveType: ComposeType,
        saveToLibrary: Boolean,
    ): String {
        val urlBuilder = StringBuilder()
        // Saving to the library ignores the action, so the path falls back to the drafts or
        // compose path.
        val returnAction = if (saveToLibrary) null else action
        if (returnAction == null) {
            if (saveType == ComposeType.DRAFT) {
                urlBuilder.append("/api/customers/drafts/create/")
            } else {
                urlBuilder.append("/api/compose/")
            }
        } else {
            // For example, an action URL of "/x/{{network_id}}/" with a last network id of 7 gives
            // "/x/7/". Networks must be non-empty here, as last() throws on an empty list.
            urlBuilder.append(returnAction.url.replace("{{network_id}}", "${networks.last().id}"))
        }
        return urlBuilder.toString()
    }
}
