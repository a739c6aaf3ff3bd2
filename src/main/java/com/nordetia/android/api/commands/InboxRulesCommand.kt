/*
 * Loads the inbox rules for one customer. customerId is set before the call and goes into the URL
 * path, and the token plus a fixed flag are sent as parameters. The data node is read as a list of
 * InboxRule.
 */
package com.nordetia.android.api.commands

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.settings.notificationpreferences.rulealerts.InboxRule
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class InboxRulesCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) :
    SproutApiCommand<List<InboxRule>>(client, mapper, authRepository) {
    /**
     * An unset id is sent as -1 in the path.
     */
    var customerId = -1

    override fun getUrl() = "/api/customers/$customerId/auto_actions/"

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply {
            put("access_token", accessToken)
            put("primary_ig_business_enabled", true.toString())
        }
    }

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        // The TypeReference keeps the element type, so the list holds InboxRule objects rather
        // than generic maps.
        val reader = objectMapper.readerFor(object : TypeReference<List<InboxRule>>() {})
        return reader.readValue(dataElement)
    }
}
