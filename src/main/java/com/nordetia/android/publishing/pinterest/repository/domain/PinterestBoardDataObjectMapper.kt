/*
 * Writes boards as the JSON array sent with a request. Each board becomes one object with name and
 * privacy, plus the id for boards already on the server.
 */
package com.nordetia.android.publishing.pinterest.repository.domain

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoard
import javax.inject.Inject
import timber.log.Timber

class PinterestBoardDataObjectMapper @Inject constructor(private var objectMapper: ObjectMapper) {
    @Suppress("SwallowedException")
    fun toJsonString(boards: List<PinterestBoard>?): String {
        return runCatching {
            val pinterestBoards = arrayListOf<HashMap<String, String?>>()
            // A null list adds nothing, so the result is "[]".
            boards?.forEach {
                val pinterestBoardData = hashMapOf<String, String?>()
                // For example, an unsubmitted board named Art gives an object with name Art and
                // privacy public but no id. isCollaborative is never written.
                if (it.isSubmitted)
                    pinterestBoardData["id"] = it.id
                pinterestBoardData["name"] = it.name
                pinterestBoardData["privacy"] = it.privacy
                pinterestBoards.add(pinterestBoardData)
            }

            objectMapper.writeValueAsString(pinterestBoards)
        }.getOrElse {
            Timber.e(it, "Failed to convert $boards")
            ""
        }
    }
}
