/*
 * Converts API asset responses into database DTOs and maps type and extension strings onto enums.
 * Most nullable response fields are replaced with defaults so stored entities carry values. Nested
 * actions and extra data go through their own toDTO, and getMediaType later reads the stored
 * extension to choose a media manager type.
 */
package com.nordetia.android.assetlibrary.repository

import com.nordetia.android.assetlibrary.repository.api.models.AssetActionsResponse
import com.nordetia.android.assetlibrary.repository.api.models.AssetExtraDataResponse
import com.nordetia.android.assetlibrary.repository.api.models.AssetResponse
import com.nordetia.android.assetlibrary.repository.api.models.AssetsReponse
import com.nordetia.android.assetlibrary.repository.db.models.AssetActionsDTO
import com.nordetia.android.assetlibrary.repository.db.models.AssetContext
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.repository.db.models.AssetExtraDataDTO
import com.nordetia.android.media.SproutMediaManager

private const val TYPE_IMAGE = "image"

private const val TYPE_GIF = "gif"

private const val TYPE_VIDEO = "video"

private const val TYPE_TEXT = "text"

/**
 * Missing strings become empty or placeholder text and missing timestamps become 0. An absent
 * assetType yields UNKNOWN. The fields id, customerId, fileSize, textContent, createdBy, updatedBy
 * and lastUsedBy pass through unchanged.
 */
fun AssetResponse.toDTO() = AssetEntityDTO(
    id = id,
    customerId = customerId,
    type = assetType?.toAssetType() ?: AssetEntityDTO.Type.UNKNOWN,
    fileSize = fileSize,
    name = name ?: "",
    fileExtension = fileExtension ?: "unknown",
    textContent = text,
    description = description ?: "",
    key = key ?: "empty_key",
    expiringUrl = expiringUrl ?: "empty_expiring_url",
    thumbnailUrl = thumbnailUrl ?: "empty_thumbnail_url",
    tags = tags ?: emptyList(),
    created = created ?: 0,
    createdBy = createdBy,
    updated = updated ?: 0,
    updatedBy = updatedBy,
    lastUsed = lastUsed ?: 0,
    lastUsedBy = lastUsedBy,
    actions = actions?.toDTO() ?: AssetActionsDTO(),
    extraData = extraData?.toDTO() ?: AssetExtraDataDTO(),
    assetContext = assetContext?.run { AssetContext(this) } ?: AssetContext()
)

/**
 * Keeps the order of the response list; an empty list gives an empty result.
 */
fun AssetsReponse.toDTOs() = assets.asSequence().map { it.toDTO() }.toList()


/**
 * The match is exact and case-sensitive, so "Image" maps to UNKNOWN.
 */
fun String.toAssetType() = when (this) {
    TYPE_IMAGE -> AssetEntityDTO.Type.IMAGE
    TYPE_GIF -> AssetEntityDTO.Type.GIF
    TYPE_VIDEO -> AssetEntityDTO.Type.VIDEO
    TYPE_TEXT -> AssetEntityDTO.Type.TEXT
    else -> AssetEntityDTO.Type.UNKNOWN
}

fun AssetActionsResponse.toDTO() = AssetActionsDTO(
    delete = delete ?: "",
    edit = edit ?: "",
    download = download ?: ""
)

fun AssetExtraDataResponse.toDTO() = AssetExtraDataDTO(
    videoThumbnailKey = videoThumbnailKey ?: "",
    videoThumbnailUrl = videoThumbailUrl ?: ""
)

/**
 * Uses fileExtension rather than type, so an uppercase "JPG" or a missing extension stored as
 * "unknown" yields UNKNOWN.
 */
fun AssetEntityDTO.getMediaType(): SproutMediaManager.Type {
    return when (fileExtension) {
        "gif" -> SproutMediaManager.Type.IMAGE_GIF
        "jpg" -> SproutMediaManager.Type.IMAGE_JPG
        "mp4" -> SproutMediaManager.Type.VIDEO_MP4
        "png" -> SproutMediaManager.Type.IMAGE_PNG
        "jpeg" -> SproutMediaManager.Type.IMAGE_JPEG
        else -> SproutMediaManager.Type.UNKNOWN
    }
}
