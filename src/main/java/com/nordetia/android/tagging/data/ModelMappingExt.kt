/*
 * Converts network tag and tag collection responses into the data-layer models. Each produces one
 * model per input and keeps the list order.
 */
package com.nordetia.android.tagging.data

import com.nordetia.android.tagging.data.source.network.TagApiResponse
import com.nordetia.android.tagging.data.source.network.TagCollectionApiResponse

/**
 * A null tagCollectionPaths becomes an empty set. Duplicate collection or group ids collapse into
 * one entry because both are converted to sets.
 */
fun List<TagApiResponse>.toExternalTag(): List<TagDataModel> {
    return map { tag ->
        TagDataModel(
            id = tag.id,
            text = tag.text,
            isActive = tag.isActive,
            isCampaign = tag.tagType == 2, // Campaign tag type
            collectionIds = tag.tagCollectionPaths?.map { it.id }?.toSet() ?: emptySet(),
            groupIds = tag.groupIds.toSet(),
            anyGroup = tag.anyGroup
        )
    }
}

fun List<TagCollectionApiResponse>.toExternalTagCollection(): List<TagCollectionDataModel> {
    return map { collection ->
        TagCollectionDataModel(
            id = collection.id,
            text = collection.text
        )
    }
}
