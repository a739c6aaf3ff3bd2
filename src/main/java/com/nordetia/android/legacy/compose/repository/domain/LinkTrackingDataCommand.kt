/*
 * API command that asks the server to add tracking to a URL for a group and returns the updated
 * URL as a string. Callers set urlToShorten and groupId before the command runs. groupId goes into
 * the path and the URL goes into the parameters.
 */
package com.nordetia.android.legacy.compose.repository.domain

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class LinkTrackingDataCommand @Inject constructor(client: OkHttpClient,
                                                  mapper: ObjectMapper,
                                                  authRepository: AuthRepository)
    : SproutApiCommand<String>(client, mapper, authRepository) {

    var urlToShorten = ""
    /**
     * The default of -1 is placed in the path unless the caller sets a group.
     */
    var groupId = -1

    override fun getUrl(): String = "/api/groups/$groupId/url_tracking/add_tracking/"

    override fun getParameters(): SproutRequestParams {
            val params = SproutRequestParams()
            params.put("access_token", accessToken)
            params.put("url", urlToShorten)
            return params
        }

    @Throws(JsonProcessingException::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): String {
        // Parses the data node as LinkTrackingDataApiResponse and returns only its updatedUrl
        // field.
        return objectMapper.treeToValue(dataElement, LinkTrackingDataApiResponse::class.java).updatedUrl
    }

}
