/*
 * Builds the request for one page of a customer group's asset list and maps the reply's data node
 * to an AssetsReponse. Callers set the public fields first, because getUrl and getParameters read
 * them only when called.
 */
package com.nordetia.android.assetlibrary.repository.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.assetlibrary.repository.api.models.AssetsReponse
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

private const val perPage = 21

class AssetLibraryCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<AssetsReponse>(client, mapper, authRepository) {

    /**
     * customerId and groupId default to -1 and go straight into the path, so both must be set
     * first, or the URL reads /api/customers/-1/groups/-1/assets/.
     */
    var customerId = -1
    var groupId = -1
    var tagIds = setOf<Int>()
    var tagsMatchAll = false
    var authorIds = setOf<Int>()
    var searchQuery = ""
    var assetTypes = listOf<String>()
    /**
     * page starts at 1; each request asks for perPage items, so the caller raises page to load
     * more.
     */
    var page = 1
    var sortOption: AssetsAPIConfigEntity.SortOption = AssetsAPIConfigEntity.SortOption.NAME
    var sortDirection: AssetsAPIConfigEntity.SortDirection = AssetsAPIConfigEntity.SortDirection.DESCENDING

    override fun getUrl(): String {
        return "/api/customers/$customerId/groups/$groupId/assets/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)

        // Each filter is added only when non-empty, so an empty set, list or query leaves its keys
        // out of the request.
        if (tagIds.isNotEmpty()) {
            params.put("tags", tagIds)
            // With a single tag, tag_match_all is not sent, so tagsMatchAll then has no effect.
            if (tagIds.size > 1) {
                params.put("tag_match_all", tagsMatchAll.toString())
            }
        }

        if (authorIds.isNotEmpty()) {
            params.put("authors", authorIds)
        }

        if (searchQuery.isNotEmpty()) {
            params.put("search", searchQuery)
            params.put("search_field", "name")
        }

        if (assetTypes.isNotEmpty()) {
            // Asset types go as one JSON array string, e.g. listOf("image", "video") becomes
            // ["image","video"].
            params.put("asset_types", objectMapper.writeValueAsString(assetTypes))
        }

        // Page size, page and sort keys are sent on every request; sort defaults to NAME,
        // DESCENDING.
        params.put("per_page", perPage)
        params.put("page", page)
        params.put("sort_by", sortOption.key)
        params.put("sort_dir", sortDirection.key)

        return params
    }

    /**
     * Only the data node is mapped; the action and response-code nodes are ignored.
     */
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): AssetsReponse= objectMapper.treeToValue<AssetsReponse>(dataElement, AssetsReponse::class.java)
}
