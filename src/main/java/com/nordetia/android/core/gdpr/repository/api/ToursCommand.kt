/*
 * Fetches the first-use tours for a customer and group through a SproutApiCommand and binds the
 * data node to ToursResponse with Jackson. customerId and groupId must be set before the url is
 * read, since the getter reads them each time, and only the inherited access token is sent as a
 * parameter.
 */
package com.nordetia.android.core.gdpr.repository.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.core.gdpr.repository.api.model.ToursResponse
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class ToursCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<ToursResponse>(client, mapper, authRepository) {

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): ToursResponse = objectMapper.treeToValue(dataElement, ToursResponse::class.java)

    var customerId: Int = 0
    var groupId: Int = 0

    /**
     * With customerId 42 and groupId 7 this yields /api/first_use/get_tours/42/7/mobile/inbox/.
     */
    override val url: String
        get() = "/api/first_use/get_tours/$customerId/$groupId/mobile/inbox/"

    override fun getParameters(): SproutRequestParams? {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        return params
    }
}
