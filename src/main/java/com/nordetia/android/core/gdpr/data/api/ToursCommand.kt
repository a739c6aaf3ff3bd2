/*
 * Fetches the tour list for a customer and group from the backend and binds the response data to
 * ToursResponse. GDPRRepository sets customerId, groupId and the access token before it requests
 * the list.
 */
package com.nordetia.android.core.gdpr.data.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.core.gdpr.data.api.model.ToursResponse
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class ToursCommand @Inject constructor(client: OkHttpClient,
                                       mapper: ObjectMapper,
                                       authRepository: AuthRepository
) : SproutApiCommand<ToursResponse>(client, mapper, authRepository) {

    /**
     * GDPRRepository sets this to 0 when the current group is personal.
     */
    var customerId = 0

    var groupId = 0

    /**
     * Both ids are inserted as they are, so customer 0 and group 7 give
     * /api/first_use/get_tours/0/7/mobile/inbox/.
     */
    override fun getUrl() = "/api/first_use/get_tours/$customerId/$groupId/mobile/inbox/"

    override fun getParameters(): SproutRequestParams? {
        return SproutRequestParams().also {
            it.put("access_token", accessToken)
        }
    }

    @Throws(JsonProcessingException::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): ToursResponse {
        // Only the data node is bound, and Jackson binding failures propagate as
        // JsonProcessingException.
        return objectMapper.treeToValue(dataElement, ToursResponse::class.java)
    }
}
