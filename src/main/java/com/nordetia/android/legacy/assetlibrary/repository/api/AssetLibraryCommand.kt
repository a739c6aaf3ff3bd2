/*
 * Builds one page request for a customer group's asset library and turns the reply into
 * AssetsReponse. Callers set the filter, sort and page fields before the command runs. getUrl and
 * getParameters read those fields every time they are called, so raising page and running the
 * command again fetches the next page. Empty tag, author and search filters are left out of the
 * request, while an empty asset type list falls back to every type except UNKNOWN.
 */
package com.nordetia.android.legacy.assetlibrary.repository.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.legacy.assetlibrary.repository.api.models.AssetsReponse
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Sent as per_page on every request.
 */
const val PAGE_SIZE = 21
class AssetLibraryCommand @Inject constructor(client: OkHttpClient,
                                              mapper: ObjectMapper,
                                              authRepository: AuthRepository
): SproutApiCommand<AssetsReponse>(client, mapper, authRepository) {
    /**
     * No valid id is filled in here, so customerId and groupId must be set before getUrl is called
     * or the path will carry -1.
     */
    var customerId: Int = -1
    var groupId: Int = -1
    var tagIds: Set<Int> = setOf()
    var tagsMatchAll: Boolean = false
    var authorIds: Set<Int> = setOf()
    var searchQuery: String = ""
    var assetTypes: List<String> = listOf()
    var page: Int = 1 //next page to load
    var sortOption = AssetsAPIConfigEntity.SortOption.NAME
    var sortDirection = AssetsAPIConfigEntity.SortDirection.DESCENDING

    override fun getUrl(): String {
        return "/api/customers/$customerId/groups/$groupId/assets/"
    }

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply {
            put("access_token", accessToken)

            if (tagIds.isNotEmpty()) {
                put("tags", tagIds)
                // tag_match_all is sent only when two or more tags are chosen, since with a single
                // tag, matching any and matching all give the same result.
                if (tagIds.size > 1) {
                    put("tag_match_all", tagsMatchAll.toString())
                }
            }

            if (authorIds.isNotEmpty()) {
                put("authors", authorIds)
            }

            if (searchQuery.isNotEmpty()) {
                put("search", searchQuery)
                put("search_field", "name")
            }

            if (assetTypes.isNotEmpty()) {
                // Asset types are sent as one JSON array string, unlike tags and authors, which
                // are passed to put as collections.
                put("asset_types", objectMapper.writeValueAsString(assetTypes))
            } else {
                //Default to every known asset type, leaving out UNKNOWN
                val allAssetTypesAndFlavors = AssetEntityDTO.Type.entries.filter { it.key != AssetEntityDTO.Type.UNKNOWN.key }.map { it.key }
                put("asset_types", objectMapper.writeValueAsString(allAssetTypesAndFlavors))
            }

            put("per_page", PAGE_SIZE)
            // page starts at 1, so with per_page 21 the third page covers items 43 to 63 if the
            // server counts pages from 1.
            put("page", page)
            put("sort_by", sortOption.key)
            put("sort_dir", sortDirection.key)
        }
    }

    // A POST's answer comes without response codes (SproutApiCommand passes null), and actions may be absent.
    override fun convertJsonData(dataElement: JsonNode,
                                 actionElement: JsonNode?,
                                 responseCodesNode: JsonNode?): AssetsReponse {
        // Only the data node is decoded, so missing actions or response codes never make the
        // conversion fail.
        return objectMapper.treeToValue(dataElement, AssetsReponse::class.java)
    }

}
