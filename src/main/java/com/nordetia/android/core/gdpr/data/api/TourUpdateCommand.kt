/*
 * Reports a completed tour to the backend, with the path built from customerId and tourId and the
 * access token sent as a parameter. GDPRRepository sets both fields and the token before it makes
 * the request.
 */
package com.nordetia.android.core.gdpr.data.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Sends the user's accepted GDPR status back to Sprout so they don't see the modal again.
 */
class TourUpdateCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<Any>(client, mapper, authRepository) {

    /**
     * GDPRRepository sets this to 0 when the current group is personal.
     */
    var customerId = 0

    var tourId = ""

    override fun getUrl() = "/api/first_use/tour_completed/$customerId/$tourId/"

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().also {
            it.put("access_token", accessToken)
        }
    }

    /**
     * The response content is not used, so any data yields a new placeholder object.
     */
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        //ignore
        return Any()
    }
}
