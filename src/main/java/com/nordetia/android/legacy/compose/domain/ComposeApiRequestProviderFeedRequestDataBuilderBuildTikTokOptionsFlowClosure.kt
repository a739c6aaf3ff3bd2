/*
 * Copies the comment, stitch and duet disable flags from the options model into a new
 * TikTokOptions on a copy of the request data.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.publishing.tiktokoptions.model.TikTokOptionsDataModel

internal class ComposeApiRequestProviderFeedRequestDataBuilderBuildTikTokOptionsFlowClosure :
    suspend (ComposeRequestData, TikTokOptionsDataModel) -> ComposeRequestData {
    override suspend fun invoke(
        requestData: ComposeRequestData,
        tikTokOptionsDataModel: TikTokOptionsDataModel,
    ): ComposeRequestData {
        // Any TikTok options already on requestData are replaced, not merged.
        return requestData.copy(
            tikTokOptions = ComposeRequestData.TikTokOptions(
                disableComment = tikTokOptionsDataModel.disableComment,
                disableStitch = tikTokOptionsDataModel.disableStitch,
                disableDuet = tikTokOptionsDataModel.disableDuet,
            ),
        )
    }
}
