/*
 * Adds Pinterest board data to a compose request only when Pinterest is among the selected
 * networks, and otherwise returns the request as is. The provider's board factory turns the whole
 * board list into a single string, which is sent with the separately passed board name and id.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard
import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal class ComposeApiRequestProviderFeedRequestDataBuilderBuildPinterestFlowClosure(
    private val provider: ComposeApiRequestProvider
) : suspend (ComposeRequestData, List<Network>, List<PinterestBoard>, String?, String?) -> ComposeRequestData {

    override suspend fun invoke(
        request: ComposeRequestData,
        networks: List<Network>,
        pinterestBoards: List<PinterestBoard>,
        pinterestBoardName: String?,
        pinterestBoardId: String?
    ): ComposeRequestData {
        if (networks.any { it.socialEnum == SocialEnum.PINTEREST }) {
            // The name and id pass through as given, so either may be null next to the serialized
            // boards.
            val boardsData: String = provider.pinterestBoardFactory.from(pinterestBoards)
            return request.copy(
                pinterestBoardData = ComposeRequestData.PinterestBoardData(
                    boardsData,
                    pinterestBoardName,
                    pinterestBoardId
                )
            )
        }
        return request
    }
}
