/*
 * Loads the saved inbox views of one group and parses the response data as a list of SavedView.
 * groupId must be set before the request is built, since getUrl inserts it as held, including the
 * default of -1.
 */
package com.nordetia.android.api.commands

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.spikealerts.SavedView
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class SavedViewsCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<List<SavedView>>(client, mapper, authRepository) {

    var groupId: Int = -1

    override fun getUrl(): String {
        return "/api/groups/$groupId/inboxes/saved/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        params.put("primary_ig_business_enabled", "true")
        return params
    }

    override fun convertJsonData(
        dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?
    ): List<SavedView> {
        // A TypeReference lets Jackson keep SavedView as the list's element type instead of
        // producing untyped maps.
        return objectMapper.readerFor(object : TypeReference<List<SavedView>>() {})
            .readValue(dataElement)
    }

}
