/*
 * Builds the request that marks a tour completed. Callers set the inherited accessToken,
 * customerId and tourId before issuing it, and the response data is ignored.
 */
package com.nordetia.android.gdpr.repository.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Endpoint: /api/first_use/tour_completed/
 * Purpose: Syncs with server when a user has dismissed a tour
 */
class TourUpdateCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : SproutApiCommand<Any>(client, mapper, authRepository) {

    /**
     * GDPRRepository sets this to 0 for personal groups.
     */
    var customerId = 0

    var tourId = ""

    /**
     * Both fields go into the path, so they must be assigned before the request is built.
     */
    override fun getUrl(): String = "/api/first_use/tour_completed/$customerId/$tourId/"

    override fun getParameters(): SproutRequestParams = SproutRequestParams().apply {
        put("access_token", accessToken)
    }

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        // The body carries nothing the caller uses, so a placeholder object is returned.
        return Any()
    }

}
