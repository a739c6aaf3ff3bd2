/*
 * API command that asks the server to shorten a URL for a group and returns the parsed
 * ShortenedLink. Callers set urlToShorten, groupId and the two ID lists before the command runs.
 * getUrl puts groupId in the path, and getParameters sends the URL and the lists.
 */
package com.nordetia.android.legacy.compose.repository.domain

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.ShortenedLink
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class LinkShortenCommand @Inject constructor(client: OkHttpClient,
                                             mapper: ObjectMapper,
                                             authRepository: AuthRepository)
    : SproutApiCommand<ShortenedLink>(client, mapper, authRepository) {

    var urlToShorten = ""
    var groupId = -1
    var networkIds : List<Int> = listOf()
    var tagIds : List<String> = listOf()

    override fun getUrl(): String = "/api/groups/${groupId}/shorten/"

    override fun getParameters(): SproutRequestParams {
            val params = SproutRequestParams()
            params.put("access_token", accessToken)
            params.put("url", urlToShorten)
            // replace_params is sent as the string true on every request.
            params.put("replace_params", "true")
            // joinToString uses its default comma-and-space separator, so networkIds [3, 7] is
            // sent as "3, 7". An empty list produces an empty string.
            params.put("network_ids", networkIds.joinToString { it.toString() })
            params.put("tag_ids", tagIds.joinToString { it.toString() })
            return params
        }

    @Throws(JsonProcessingException::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): ShortenedLink {
        return objectMapper.treeToValue(dataElement, ShortenedLink::class.java)
    }
}
