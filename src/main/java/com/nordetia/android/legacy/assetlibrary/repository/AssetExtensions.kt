/*
 * Converts asset API responses into database DTOs and maps string type codes and file extensions
 * to enum types. Missing optional fields get fixed defaults. toDTOs runs toDTO for each asset.
 * toDTO hands nested actions and extra data to their own toDTO and hands the type code to
 * toAssetType.
 */
package com.nordetia.android.legacy.assetlibrary.repository

import com.nordetia.android.legacy.assetlibrary.repository.api.models.AssetActionsResponse
import com.nordetia.android.legacy.assetlibrary.repository.api.models.AssetExtraDataResponse
import com.nordetia.android.legacy.assetlibrary.repository.api.models.AssetResponse
import com.nordetia.android.legacy.assetlibrary.repository.api.models.AssetsReponse
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetActionsDTO
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetContext
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetExtraDataDTO
import com.nordetia.android.legacy.media.SproutMediaManager

fun AssetResponse.toDTO(): AssetEntityDTO {
    // A null type code gives UNKNOWN, and so does any code that toAssetType does not match.
    val assetType = this.assetType?.toAssetType() ?: AssetEntityDTO.Type.UNKNOWN
    val name: String = this.name ?: ""
    val extension = this.fileExtension ?: "unknown"
    val description = this.description ?: ""
    // A missing key or URL gets a non-empty marker string. This keeps it apart from the
    // empty-string defaults used for name, description and action URLs.
    val key = this.key ?: "empty_key"
    val expiringUrl = this.expiringUrl ?: "empty_expiring_url"
    val thumbnailUrl = this.thumbnailUrl ?: "empty_thumbnail_url"
    val tags = this.tags ?: emptyList()
    val created = this.created ?: 0L
    val updated = this.updated ?: 0L
    val lastUsed = this.lastUsed ?: 0L
    val actions = this.actions?.toDTO() ?: AssetActionsDTO()
    val extraData = this.extraData?.toDTO() ?: AssetExtraDataDTO()
    // A present context value is wrapped in AssetContext; otherwise the no-argument AssetContext
    // is used.
    val context = this.assetContext?.let { AssetContext(it) } ?: AssetContext()

    // id, customerId, fileSize, text and the createdBy, updatedBy and lastUsedBy fields pass
    // through unchanged, with no defaults.
    return AssetEntityDTO(
        id = this.id,
        customerId = this.customerId,
        assetType = assetType,
        fileSize = this.fileSize,
        name = name,
        fileExtension = extension,
        text = this.text,
        description = description,
        assetKey = key,
        expiringUrl = expiringUrl,
        thumbnailUrl = thumbnailUrl,
        tags = tags,
        created = created,
        createdBy = this.createdBy,
        updated = updated,
        updatedBy = this.updatedBy,
        lastUsed = lastUsed,
        lastUsedBy = this.lastUsedBy,
        actions = actions,
        extraData = extraData,
        assetContexts = context
    )
}

fun AssetsReponse.toDTOs(): List<AssetEntityDTO> {
    // Maps lazily through a sequence, then builds the list once with toList. Response order is
    // kept, and an empty assets list gives an empty list.
    return this.assets.asSequence().map { assetResponse ->
        assetResponse.toDTO()
    }.toList()
}

fun String.toAssetType(): AssetEntityDTO.Type {
    // Matching is exact and case-sensitive. "image" gives IMAGE, but "Image" falls through to
    // UNKNOWN. "gif" gives GIF, kept apart from IMAGE.
    return when (this) {
        TYPE_TEXT -> AssetEntityDTO.Type.TEXT
        TYPE_IMAGE -> AssetEntityDTO.Type.IMAGE
        TYPE_VIDEO -> AssetEntityDTO.Type.VIDEO
        TYPE_GIF -> AssetEntityDTO.Type.GIF
        else -> AssetEntityDTO.Type.UNKNOWN
    }
}

/**
 * Each missing action URL becomes an empty string.
 */
fun AssetActionsResponse.toDTO(): AssetActionsDTO {
    return AssetActionsDTO(
        deleteActionUrl = this.delete ?: "",
        editActionUrl = this.edit ?: "",
        downloadActionUrl = this.download ?: ""
    )
}

fun AssetExtraDataResponse.toDTO(): AssetExtraDataDTO {
    return AssetExtraDataDTO(
        videoThumbnailKey = this.videoThumbnailKey ?: "",
        videoThumbnailUrl = this.videoThumbnailUrl ?: ""
    )
}

fun AssetEntityDTO.getMediaType(): SproutMediaManager.Type {
    // Matches the extension exactly and in lower case. "JPG" gives UNKNOWN, and so does the
    // "unknown" default set by toDTO.
    return when (this.fileExtension) {
        "jpg" -> SproutMediaManager.Type.IMAGE_JPG
        "jpeg" -> SproutMediaManager.Type.IMAGE_JPEG
        "png" -> SproutMediaManager.Type.IMAGE_PNG
        "gif" -> SproutMediaManager.Type.IMAGE_GIF
        "mp4" -> SproutMediaManager.Type.VIDEO_MP4
        else -> SproutMediaManager.Type.UNKNOWN
    }
}

/**
 * Type codes compared by toAssetType.
 */
private const val TYPE_TEXT = "text"
private const val TYPE_IMAGE = "image"
private const val TYPE_VIDEO = "video"
private const val TYPE_GIF = "gif"
