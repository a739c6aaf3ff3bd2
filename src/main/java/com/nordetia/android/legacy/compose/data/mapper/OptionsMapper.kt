/*
 * Converts between the Options domain model and OptionEntity, copying id, title and the YouTube
 * and TikTok option values in both directions.
 */
package com.nordetia.android.legacy.compose.data.mapper

import com.nordetia.android.legacy.compose.data.entity.OptionEntity
import com.nordetia.android.legacy.compose.media.settings.domain.Options

import javax.inject.Inject

class OptionsMapper @Inject constructor() {
    /**
     * A null input list maps to an empty list, not null.
     */
    fun toEntities(options: List<Options>?): List<OptionEntity> {
        return options?.map {
            OptionEntity(
                id = it.id,
                title = it.title,
                youTubeOptions = it.youTubeOptions,
                tikTokOptions = it.tikTokOptions,
            )
        } ?: emptyList()
    }

    /**
     * A null entity title becomes an empty string, since Options takes a non-null title.
     */
    fun toOptions(entity: OptionEntity): Options {
        return Options(
            id = entity.id,
            title = entity.title.orEmpty(),
            youTubeOptions = entity.youTubeOptions,
            tikTokOptions = entity.tikTokOptions,
        )
    }
}
