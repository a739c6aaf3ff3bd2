/*
 * Fetches a customer's inbox rules from the auto_actions endpoint and returns them as a list of
 * InboxRule. The caller sets customerId before the request runs, because getUrl builds the path
 * from it. The only query parameter is the access token. The response's data node becomes the
 * result list.
 */
package com.nordetia.android.legacy.api.commands

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.settings.notificationpreferences.data.model.InboxRule
import com.nordetia.android.legacy.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

class InboxRulesCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : SproutApiCommand<List<InboxRule>>(client, mapper, authRepository) {
    /**
     * The default -1 is placed directly into the path, so it must be replaced before the request
     * is sent.
     */
    var customerId = -1

    override fun getUrl() = "/api/customers/$customerId/auto_actions/"

    override fun getParameters() = SproutRequestParams().apply {
        put("access_token", accessToken)
    }

    /**
     * The anonymous TypeReference keeps the List<InboxRule> element type at runtime, so each
     * element is read as an InboxRule rather than as a generic map.
     */
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode, responseCodesNode: JsonNode) = objectMapper.readerFor(object : TypeReference<List<InboxRule>>() {}).readValue<List<InboxRule>>(dataElement)

}
