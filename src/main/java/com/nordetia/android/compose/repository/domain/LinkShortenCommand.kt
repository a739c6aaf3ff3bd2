/*
 * Requests a shortened form of a URL for a group, passing along the network and tag ids that
 * apply, and parses the response data into ShortenedLink. All four public vars must be set before
 * the command runs, because url and parameters read them each time they are read.
 */
package com.nordetia.android.compose.repository.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.models.ShortenedLink
import com.nordetia.android.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

private const val PARAM_URL: String = "url"
private const val PARAM_REPLACE_PARAMS: String = "replace_params"
private const val PARAM_NETWORK_IDS: String = "network_ids"
private const val PARAM_TAG_IDS: String = "tag_ids"

class LinkShortenCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<ShortenedLink>(client, mapper, authRepository) {
    var urlToShorten = ""
    var groupId = -1
    var networkIds = listOf<Int>()
    var tagIds = listOf<String>()
    override val url: String
        get() = "/api/groups/$groupId/shorten/"

    override val parameters: SproutRequestParams
        get() {
            val params = SproutRequestParams()
            params.put("access_token", accessToken)
            params.put(PARAM_URL, urlToShorten)
            // replace_params is always sent as the string true.
            params.put(PARAM_REPLACE_PARAMS, true.toString())
            // joinToString uses its default separator, so networkIds [3, 7] becomes "3, 7" and an
            // empty list becomes an empty string. tagIds are joined the same way.
            params.put(PARAM_NETWORK_IDS, networkIds.joinToString { it.toString() })
            params.put(PARAM_TAG_IDS, tagIds.joinToString { it })
            return params
        }

    @Throws(Exception::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode,
        responseCodesNode: JsonNode
    ): ShortenedLink {
        return objectMapper.treeToValue(dataElement, ShortenedLink::class.java)
    }
}
