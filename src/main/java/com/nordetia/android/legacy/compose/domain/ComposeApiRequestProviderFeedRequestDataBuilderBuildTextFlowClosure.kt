/*
 * Fills the text, Facebook page mentions and LinkedIn mentions of a copy of the request data from
 * one TextData. When every target network is a Facebook business page, mention names are first
 * turned into ids.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.compose.mention.toFacebookPageEntity
import com.nordetia.android.legacy.compose.mention.toLinkedInAnnotation
import com.nordetia.android.legacy.models.Network

internal class ComposeApiRequestProviderFeedRequestDataBuilderBuildTextFlowClosure :
    suspend (ComposeRequestData, List<Network>, TextData) -> ComposeRequestData {
    override suspend fun invoke(
        requestData: ComposeRequestData,
        networks: List<Network>,
        subject: TextData,
    ): ComposeRequestData = run {
        var textData = subject
        // When every target network is a Facebook business page, mention names are converted to ids
        if (networks.all { it.isFacebookBusinessPage() }) {
            textData = textData.toIdsFromNames()
        }
        requestData.copy(
            text = textData.text.toString(),
            facebookEntities = textData.getFacebookPageMentions().map { it.toFacebookPageEntity() },
            linkedInAnnotations = textData.getLinkedInMentions().map { it.toLinkedInAnnotation() },
        )
    }
}
