/*
 * Marks a first-use tour as completed for one customer through a SproutApiCommand. Callers set
 * customerId and tourId before the url is read, because the getter interpolates them on every
 * access, and the parsed response is discarded.
 */
package com.nordetia.android.core.gdpr.repository.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class TourUpdateCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<Any?>(client, mapper, authRepository) {

    var tourId: String = ""

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): Any { return Any()}

    var customerId: Int = 0

    /**
     * With customerId 42 and tourId gdpr_v1 this yields /api/first_use/tour_completed/42/gdpr_v1/.
     */
    override val url: String
        get() = "/api/first_use/tour_completed/$customerId/$tourId/"

    override fun getParameters(): SproutRequestParams? {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        return params
    }
}
