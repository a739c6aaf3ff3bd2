/*
 * Builds the request that creates an asset in a customer's group and turns the reply's data node
 * into an AssetResponse. A caller sets the public fields first, because getUrl and getParameters
 * read them when they are called. The value of assetType decides which parameters beyond the
 * shared ones are sent.
 */
package com.nordetia.android.assetlibrary.upload.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.assetlibrary.repository.api.models.AssetResponse
import com.nordetia.android.assetlibrary.repository.db.models.AssetContext
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO.Type
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.models.Tag
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class AssetUploadCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository,
) : SproutApiCommand<AssetResponse>(client, mapper, authRepository) {

    /**
     * Both ids default to -1, so if they are never set the path becomes
     * /api/customers/-1/groups/-1/assets/create/.
     */
    var customerId: Int = -1
    var groupId: Int = -1
    var assetType: Type = Type.TEXT
    var name: String = ""
    var description: String = ""
    var extension: String = ""
    var tags: List<Tag> = emptyList()
    var contexts: AssetContext = AssetContext()
    var key: String = ""
    var videoThumbnailKey: String = ""

    override fun getUrl(): String {
        return "/api/customers/$customerId/groups/$groupId/assets/create/"
    }

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply {
            put("access_token", accessToken)
            put("asset_type", assetType.key)
            put("name", name.trim())
            // Tags are sent as their ids in string form, so tags with ids 3 and 7 become ["3",
            // "7"].
            put("tags", tags.map { it.id.toString() })

            // Image, GIF and video send a trimmed description, the extension and the key, and only
            // video adds the thumbnail key. Text sends the description untrimmed as "text", plus
            // the contexts as a JSON string. Any other type sends only the shared fields.
            when (assetType) {
                Type.IMAGE, Type.GIF, Type.VIDEO -> {
                    put("description", description.trim())
                    put("extension", extension)
                    put("key", key)
                    if (assetType == Type.VIDEO) {
                        put("video_thumbnail_key", videoThumbnailKey)
                    }
                }
                Type.TEXT -> {
                    put("text", description)
                    put("contexts", objectMapper.writeValueAsString(contexts.contexts))
                }
                else -> {}
            }
        }
    }

    @Throws(JsonProcessingException::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): AssetResponse {
        // Only the data node is read, and the action and response-code nodes are ignored.
        return objectMapper.treeToValue(dataElement, AssetResponse::class.java)
    }
}
