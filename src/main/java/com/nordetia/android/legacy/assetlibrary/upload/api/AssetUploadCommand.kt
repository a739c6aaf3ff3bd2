/*
 * Sends a request that creates an asset in a customer's group. The caller sets the public fields
 * first, and getUrl and getParameters then read them. getParameters always sends the token, type,
 * name and tag ids, and adds either the text fields or the media fields depending on the asset
 * type. convertJsonData maps the response's data node into an AssetResponse.
 */
package com.nordetia.android.legacy.assetlibrary.upload.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.assetlibrary.repository.api.models.AssetResponse
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetContext
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

class AssetUploadCommand @Inject constructor(
        client: OkHttpClient,
        mapper: ObjectMapper,
        authRepository: AuthRepository
) : SproutApiCommand<AssetResponse>(client, mapper, authRepository) {
    /**
     * Both ids start at -1, and getUrl puts them straight into the path, so set them before the
     * request is built.
     */
    var customerId = -1
    var groupId = -1
    var assetType: AssetEntityDTO.Type = AssetEntityDTO.Type.TEXT
    var name = ""
    var description = ""
    var extension = ""
    var tags: List<Tag> = listOf()
    var contexts: AssetContext = AssetContext()

    var key = ""
    var videoThumbnailKey = ""

    /**
     * For example, customerId 12 and groupId 5 give "/api/customers/12/groups/5/assets/create/".
     */
    override fun getUrl(): String = "/api/customers/$customerId/groups/$groupId/assets/create/"

    override fun getParameters(): SproutRequestParams? {
            val params = SproutRequestParams()
            params.put("access_token", accessToken)
            params.put("asset_type", assetType.key)
            params.put("name", name.trim())
            // Only each tag's id is sent, converted to a string.
            params.put("tags", tags.map { it.id.toString() })

            when (assetType) {
                AssetEntityDTO.Type.TEXT,
                AssetEntityDTO.Type.UNKNOWN -> {
                    // Text-like assets send the description untrimmed as "text", along with the
                    // contexts serialized to JSON.
                    params.put("text", description)
                    params.put("contexts", objectMapper.writeValueAsString(contexts.contexts))
                }
                AssetEntityDTO.Type.IMAGE,
                AssetEntityDTO.Type.GIF,
                AssetEntityDTO.Type.VIDEO -> {
                    // Media assets rely on key, which must be set to the uploaded file's key.
                    params.put("description", description.trim())
                    params.put("extension", extension)
                    params.put("key", key)

                    // Only videos also send a thumbnail key.
                    if (assetType == AssetEntityDTO.Type.VIDEO) {
                        params.put("video_thumbnail_key", videoThumbnailKey)
                    }
                }
            }

            return params
        }

    @Throws(JsonProcessingException::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): AssetResponse {
        // The action and response-code nodes are ignored, and a mismatch in mapping throws
        // JsonProcessingException.
        return objectMapper.treeToValue(dataElement, AssetResponse::class.java)
    }
}
