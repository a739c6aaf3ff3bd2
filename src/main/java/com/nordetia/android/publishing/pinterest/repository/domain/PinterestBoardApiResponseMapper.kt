/*
 * Turns API board records into database entities tied to one network, and fills missing values
 * with the entity's defaults.
 */
package com.nordetia.android.publishing.pinterest.repository.domain

import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoard
import java.util.UUID
import javax.inject.Inject

class PinterestBoardApiResponseMapper @Inject constructor() {
    fun toPinterestBoards(
        boardsData: List<PinterestBoardApiResponse>,
        networkId: Int
    ): List<PinterestBoard> {
        val boards = boardsData.map { boardItemApiResponse ->
            convertBoardItemApiResponseData(boardItemApiResponse.copy(), networkId)
        }
        return boards
    }

    private fun convertBoardItemApiResponseData(
        boardItemApiResponse: PinterestBoardApiResponse,
        networkId: Int
    ): PinterestBoard {
        // A server id marks the board as submitted. Without one a UUID is made and isSubmitted
        // stays false, so the JSON writer later leaves the id out.
        val isSubmitted = boardItemApiResponse.id != null
        val id = boardItemApiResponse.id ?: UUID.randomUUID().toString()
        // A null privacy becomes "public" and a null collaboration flag becomes false, the same as
        // the entity defaults.
        val privacy = boardItemApiResponse.privacy ?: "public"
        val isCollaborative = boardItemApiResponse.isCollaborative ?: false

        return PinterestBoard(
            id = id,
            name = boardItemApiResponse.name,
            privacy = privacy,
            isCollaborative = isCollaborative,
            isSubmitted = isSubmitted,
            networkId = networkId
        )
    }
}
