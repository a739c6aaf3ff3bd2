/*
 * Fetches one customer's tags. The customer id set on the command fills the URL path, the access
 * token is the only request parameter, and Jackson reads the response's data node into a list of
 * Tag.
 */
package com.nordetia.android.api.commands

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class TagsListCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<List<Tag>>(
    client, mapper, authRepository) {

    /**
     * Defaults to 0, so set it before getUrl runs; 42 gives /api/customers/42/tags/list/.
     */
    var customerId = 0

    override fun getUrl(): String {
        return "/api/customers/$customerId/tags/list/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        return params
    }

    @Throws(Exception::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): List<Tag> {
        // The anonymous TypeReference keeps the generic element type, so Jackson builds Tag
        // objects rather than plain maps.
        val tagListReader = objectMapper.readerFor(object : TypeReference<List<Tag>>() {})
        return tagListReader.readValue(dataElement)
    }
}
