/*
 * Fills the story frames of a copy of the request data from the device media, using the provider's
 * compose data provider for both conversion steps.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.compose.data.dto.Media

internal class ComposeApiRequestProviderStoryRequestDataBuilderBuildStoryRequestDataFlowClosure(
    private val provider: ComposeApiRequestProvider,
) : suspend (ComposeRequestData, List<Media>) -> ComposeRequestData {
    override suspend fun invoke(
        requestData: ComposeRequestData,
        deviceMedia: List<Media>,
    ): ComposeRequestData {
        // The media are first made into story frame data by mediaFactory, and only that list is
        // mapped to the API form by storyFrameDataMapper.
        return requestData.copy(
            storyFrames = provider.composeDataProvider.storyFrameDataMapper.toApiRequest(
                provider.composeDataProvider.mediaFactory.toStoryFrameDataList(
                    deviceMedia,
                ),
            ),
        )
    }
}
