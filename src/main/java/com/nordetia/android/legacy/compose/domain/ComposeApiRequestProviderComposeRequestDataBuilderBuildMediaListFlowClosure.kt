/*
 * Returns a copy of a compose request whose media attachments and options are both rebuilt from
 * one media list, through mappers on the provider's compose data provider.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.compose.media.settings.domain.Options

internal class ComposeApiRequestProviderComposeRequestDataBuilderBuildMediaListFlowClosure(
    private val provider: ComposeApiRequestProvider
) : suspend (ComposeRequestData, List<Media>) -> ComposeRequestData {

    override suspend fun invoke(
        request: ComposeRequestData,
        mediaList: List<Media>
    ): ComposeRequestData {
        // Media without option settings contribute no options entry
        val options: List<Options> = mediaList.mapNotNull { media ->
            media.optionEntity?.let {
                // Because entries without settings are dropped, options can be shorter than
                // mediaList, so its indexes need not match the attachment list.
                provider.composeDataProvider.optionsMapper.toOptions(it)
            }
        }.toList()
        return request.copy(
            mediaAttachments = provider.composeDataProvider.mediaFactory.toMediaAttachmentList(mediaList),
            options = options
        )
    }
}
