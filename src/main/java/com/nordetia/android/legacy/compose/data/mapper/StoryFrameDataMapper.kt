/*
 * Converts story frames between stored entities, the StoryFrameData model and API request maps
 * keyed by media_id, text and link; toEntities reads the same keys that toApiRequest writes.
 */
package com.nordetia.android.legacy.compose.data.mapper

import com.nordetia.android.legacy.compose.data.dto.StoryFrameData
import com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity
import javax.inject.Inject

class StoryFrameDataMapper @Inject constructor() {

    fun toStoryFrameData(entity: StoryFrameDataEntity) =
        StoryFrameData(
            id = entity.id,
            notes = entity.notes,
            stickerUrl = entity.stickerUrl,
            errors = entity.frameErrors
        )

    fun toEntities(storyData: List<Map<String, String>>?): List<StoryFrameDataEntity> =
        storyData?.map {
            StoryFrameDataEntity(
                id = it["media_id"] ?: "",
                notes = it["text"],
                stickerUrl = it["link"]
            )
        } ?: emptyList()

    fun toApiRequest(storyData: List<StoryFrameData>) =
        storyData.map {
            mapOf<String, String>(
                "media_id" to it.id,
                "text" to (it.notes ?: ""),
                "link" to (it.stickerUrl ?: "")
            )
        }
}
