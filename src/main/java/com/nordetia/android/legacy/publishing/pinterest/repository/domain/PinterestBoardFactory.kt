/*
 * Single entry point for building boards: API responses become stored rows, a name becomes a new
 * local board, and a board list becomes its JSON string.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.domain

import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard
import javax.inject.Inject

class PinterestBoardFactory @Inject constructor(
    private val dataObjectMapper: PinterestBoardDataObjectMapper,
    private val apiResponseMapper: PinterestBoardApiResponseMapper
) {
    fun from(
        boards: List<PinterestBoardApiResponse>?,
        networkId: Int
    ): List<PinterestBoard> {
        // A null response yields an empty list, so callers never receive null.
        return boards?.let { data ->
            apiResponseMapper.toPinterestBoards(
                boardsData = data,
                networkId = networkId
            )
        } ?: listOf()
    }

    fun from(name: String, networkId: Int): PinterestBoard {
        // A board created here keeps the entity defaults, so it has a random UUID, is public, is
        // not collaborative and is not submitted.
        return PinterestBoard(name = name, networkId = networkId)
    }

    fun from(boards: List<PinterestBoard>) = dataObjectMapper.toJsonString(boards)
}
