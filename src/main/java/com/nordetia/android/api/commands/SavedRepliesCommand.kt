/*
 * Requests one page of saved text replies from a customer's group asset list and maps the response
 * data to a SavedRepliesPage. Name search and tag filtering are optional. customerId and groupId
 * go into the URL path. page, searchKeyword and tags are read by getParameters each time it builds
 * the request.
 */
package com.nordetia.android.api.commands

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.savedreplies.model.SavedRepliesPage
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class SavedRepliesCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : SproutApiCommand<SavedRepliesPage>(client, mapper, authRepository) {

    var page = -1
    var searchKeyword: String = ""
    var tags: List<Tag> = ArrayList()
    var customerId = -1
    var groupId: String = ""

    override fun getUrl(): String {
        return "/api/customers/$customerId/groups/$groupId/assets/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)

        // The default page of -1, or a page of 0, sends no paging parameters at all. A positive
        // page also fixes the page size at 50.
        if (page > 0) {
            params.put(PAGE, page)
            params.put(PER_PAGE, 50)
        }
        // Both values are sent as JSON array text, which limits results to text assets in the
        // reply context.
        params.put(ASSET_TYPES, "[\"text\"]")
        params.put(CONTEXTS, "[\"reply\"]")

        if (searchKeyword.isNotEmpty()) {
            params.put(SEARCH_FIELD, "name")
            params.put(SEARCH, searchKeyword)
        }

        // Tags are sent by id, and the match-all flag is sent as false only when tags are present.
        if (tags.isNotEmpty()) {
            params.put(TAGS, tags.map { it.id.toString() })
            params.put(TAGS_MATCH_ALL, "false")
        }

        return params
    }

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responsesElement: JsonNode?): SavedRepliesPage {
        return objectMapper.treeToValue(dataElement, SavedRepliesPage::class.java)
    }
}

private const val PAGE = "page"

private const val PER_PAGE = "per_page"

private const val ASSET_TYPES = "asset_types"

private const val CONTEXTS = "contexts"

private const val SEARCH = "search"

private const val TAGS = "tags"

private const val SEARCH_FIELD = "search_field"

private const val TAGS_MATCH_ALL = "tags_match_all"
