/*
 * Serializes local boards into the JSON array string sent along with a pin, one object per board
 * holding name, privacy and, for submitted boards, id.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.domain

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard
import javax.inject.Inject
import timber.log.Timber

private const val PINTEREST_DATA_OBJECT_ID_FIELD = "id"
private const val PINTEREST_DATA_OBJECT_NAME_FIELD = "name"
private const val PINTEREST_DATA_OBJECT_PRIVACY_FIELD = "privacy"

class PinterestBoardDataObjectMapper @Inject constructor(
    private var objectMapper: ObjectMapper
) {
    // Only boards already known to Pinterest carry their id into the JSON
    fun toJsonString(boards: List<PinterestBoard>?): String {
        try {
            try {
                // Each board becomes a flat string map, so isCollaborative and networkId never
                // reach the JSON.
                val jsonList = mutableListOf<HashMap<String, String>>()

                // A null list writes no maps, and the result is then "[]".
                boards?.forEach { board ->
                    HashMap<String, String>().apply {
                        if (board.isSubmitted) {
                            put(PINTEREST_DATA_OBJECT_ID_FIELD, board.id)
                        }
                        put(PINTEREST_DATA_OBJECT_NAME_FIELD, board.name)
                        put(PINTEREST_DATA_OBJECT_PRIVACY_FIELD, board.privacy)
                    }.also { jsonList.add(it) }
                }

                return objectMapper.writeValueAsString(jsonList)
            } catch (e: Exception) {
                // Any serialization error is logged with the boards and ends in the empty-string
                // return below.
                Timber.e(e, "Failed to convert $boards")
            }
        } catch (e: Throwable) {}

        // Callers get "" rather than an exception when conversion fails.
        return ""
    }
}
