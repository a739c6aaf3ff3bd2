/*
 * Holds one asset as Jackson reads it from a JSON object, binding snake_case keys to camelCase
 * properties through @JsonProperty. It nests Tag and SproutUser models and the actions and
 * extra-data response objects. It is the element type of the items list in AssetsReponse.
 */
package com.nordetia.android.legacy.assetlibrary.repository.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.models.Tag

/**
 * Unknown keys are ignored. Only id, customerId and fileSize are non-nullable; every other
 * property is typed nullable. Note that the JSON key extension fills fileExtension and contexts
 * fills assetContext.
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
    @JsonProperty("created_by") val createdBy: SproutUser?,
    @JsonProperty("updated") val updated: Long?,
    @JsonProperty("updated_by") val updatedBy: SproutUser?,
    @JsonProperty("last_used") val lastUsed: Long?,
    @JsonProperty("last_used_by") val lastUsedBy: SproutUser?,
    @JsonProperty("actions") val actions: AssetActionsResponse?,
    @JsonProperty("extra_data") val extraData: AssetExtraDataResponse?,
    @JsonProperty("contexts") val assetContext: List<String>?
)
