/*
 * Single place to build boards: from API records, from a bare name, or into request JSON. It hands
 * the work to the two mappers.
 */
package com.nordetia.android.publishing.pinterest.repository.domain

import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoard
import javax.inject.Inject

class PinterestBoardFactory @Inject constructor(
    private val dataObjectMapper: PinterestBoardDataObjectMapper,
    private val apiResponseMapper: PinterestBoardApiResponseMapper
) {

    fun from(boards: List<PinterestBoardApiResponse>?, networkId: Int): List<PinterestBoard> {
        // A null list gives an empty list instead of null.
        return boards?.let {
            apiResponseMapper.toPinterestBoards(boards, networkId)
        } ?: emptyList()
    }

    /**
     * The new board gets a random id and isSubmitted false, so its id is left out of the request
     * JSON.
     */
    fun from(name: String, networkId: Int): PinterestBoard {
        return PinterestBoard(
            name = name,
            networkId = networkId
        )
    }

    fun from(boards: List<PinterestBoard>): String {
        return dataObjectMapper.toJsonString(boards)
    }
}
