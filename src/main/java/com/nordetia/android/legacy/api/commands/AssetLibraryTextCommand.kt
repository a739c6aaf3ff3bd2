/*
 * Describes a request for one page of text assets in a customer group's asset library. Callers set
 * the public fields, then getUrl and getParameters turn them into the path and query parameters.
 * convertJsonData maps the response's data node into an AssetLibraryTextPage. The base
 * SproutApiCommand supplies the access token and the object mapper. Every field must be set before
 * the URL and parameters are built, because both read the fields directly.
 */
package com.nordetia.android.legacy.api.commands

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.constants.TextAssetContext
import com.nordetia.android.legacy.assetlibrarytext.model.AssetLibraryTextPage
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

private const val PER_PAGE = "per_page"
private const val PAGE = "page"
private const val ASSET_TYPES = "asset_types"
private const val CONTEXTS = "contexts"
private const val SEARCH_FIELD = "search_field"
private const val SEARCH = "search"
private const val TAGS = "tags"
private const val TAGS_MATCH_ALL = "tags_match_all"

class AssetLibraryTextCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<AssetLibraryTextPage>(client, mapper, authRepository) {

    /**
     * An empty keyword sends no search parameters at all.
     */
    var searchKeyword: String = ""
    var tags: MutableList<Tag> = mutableListOf()
    var contextType: TextAssetContext = TextAssetContext.REPLIES
    /**
     * Any value of 0 or less, including this default, leaves out both page and per_page.
     */
    var page: Int = -1
    /**
     * The defaults -1 and "" are inserted into the URL path as they stand, so customerId and
     * groupId must be set first.
     */
    var customerId: Int = -1
    var groupId: String = ""

    override fun getUrl(): String {
        return "/api/customers/$customerId/groups/$groupId/assets/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)

        // Page and page size are always sent together, so page 3 sends page=3 and per_page=50.
        if (page > 0) {
            params.put(PAGE, page)
            params.put(PER_PAGE, 50)
        }

        // We only want text assets.
        params.put(ASSET_TYPES, "[\"text\"]")

        // Contexts other than REPLIES and COMPOSE add no contexts filter.
        when (contextType) {
            TextAssetContext.REPLIES -> {
                params.put(CONTEXTS, "[\"reply\"]")
            }
            TextAssetContext.COMPOSE -> {
                params.put(CONTEXTS, "[\"compose\"]")
            }
            else -> {}
        }

        if (searchKeyword.isNotEmpty()) {
            params.put(SEARCH_FIELD, "name")
            params.put(SEARCH, searchKeyword)
        }

        // Tag ids are sent as strings, so tags with ids 4 and 9 become ["4","9"], and
        // tags_match_all is fixed to "false".
        if (tags.isNotEmpty()) {
            params.put(TAGS, tags.map { it.id.toString() })
            params.put(TAGS_MATCH_ALL, "false")
        }

        return params
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responsesElement: JsonNode?
    ): AssetLibraryTextPage {
         // The whole data node maps to the page, and the action and response-code nodes are
         // ignored.
         return objectMapper.treeToValue(
            dataElement,
             AssetLibraryTextPage::class.java
        )
    }
}
