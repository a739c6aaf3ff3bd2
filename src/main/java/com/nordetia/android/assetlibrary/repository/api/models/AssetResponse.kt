/*
 * Holds one asset as Jackson reads it from JSON. Each constructor parameter is bound to its
 * snake_case key by @JsonProperty. Tags, users, actions and extra data are parsed into their own
 * nested model types.
 */
package com.nordetia.android.assetlibrary.repository.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.models.SproutUser
import com.nordetia.android.models.Tag

/**
 * Unknown keys are skipped instead of failing the parse. Only id, customerId, fileSize and
 * createdBy have non-null types; every other field may be absent or null in the payload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AssetResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("customer_id") val customerId: Int,
    @JsonProperty("asset_type") val assetType: String?,
    @JsonProperty("file_size") val fileSize: Long,
    @JsonProperty("name") val name: String?,
    @JsonProperty("extension") val fileExtension: String?,
    @JsonProperty("text") val text: String?,
    @JsonProperty("description") val description: String?,
    @JsonProperty("key") val key: String?,
    @JsonProperty("expiring_url") val expiringUrl: String?,
    @JsonProperty("thumbnail_url") val thumbnailUrl: String?,
    @JsonProperty("tags") val tags: List<Tag>?,
    @JsonProperty("created") val created: Long?,
    @JsonProperty("created_by") val createdBy: SproutUser,
    @JsonProperty("updated") val updated: Long?,
    @JsonProperty("updated_by") val updatedBy: SproutUser?,
    @JsonProperty("last_used") val lastUsed: Long?,
    @JsonProperty("last_used_by") val lastUsedBy: SproutUser?,
    @JsonProperty("actions") val actions: AssetActionsResponse?,
    @JsonProperty("extra_data") val extraData: AssetExtraDataResponse?,
    @JsonProperty("contexts") val assetContext: List<String>?
)
