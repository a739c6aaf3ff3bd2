/*
 * Converts API board items into PinterestBoard rows tied to a network and fills defaults for
 * missing fields.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.domain

import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard
import java.util.UUID
import javax.inject.Inject

class PinterestBoardApiResponseMapper @Inject constructor() {
    fun toPinterestBoards(
        boardsData: List<PinterestBoardApiResponse>,
        networkId: Int
    ): List<PinterestBoard> {
        return boardsData.map { board ->
            convertBoardItemApiResponseData(board.copy(), networkId)
        }
    }

    private fun convertBoardItemApiResponseData(
        boardItemApiResponse: PinterestBoardApiResponse,
        networkId: Int
    ): PinterestBoard {
        // A board with a server id counts as already submitted; without one it is treated as local
        // and gets a fresh UUID below.
        val isSubmitted = boardItemApiResponse.id != null

        // For example, {"name":"Recipes"} with no id, privacy or flag maps to a random UUID,
        // privacy "public", isCollaborative false and isSubmitted false.
        val pinterestBoardId = boardItemApiResponse.id ?: UUID.randomUUID().toString()

        val pinterestBoardPrivacy = boardItemApiResponse.privacy ?: "public"

        val pinterestBoardIsCollaborative = boardItemApiResponse.isCollaborative ?: false

        return PinterestBoard(
            id = pinterestBoardId,
            name = boardItemApiResponse.name,
            privacy = pinterestBoardPrivacy,
            isCollaborative = pinterestBoardIsCollaborative,
            isSubmitted = isSubmitted,
            networkId = networkId
        )
    }
}
