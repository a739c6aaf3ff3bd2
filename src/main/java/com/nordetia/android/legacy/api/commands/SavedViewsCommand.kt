/*
 * Fetches the saved inbox views for a group and returns them as a list of SavedView. The caller
 * sets groupId before the request. The only query parameter is the access token. The response's
 * data node is read with a TypeReference so that each element becomes a SavedView.
 */
package com.nordetia.android.legacy.api.commands

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.spikealerts.SavedView
import com.nordetia.android.legacy.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

class SavedViewsCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : SproutApiCommand<List<SavedView>>(client, mapper, authRepository) {
    /**
     * The default -1 goes straight into the path, so it must be assigned before use.
     */
    var groupId = -1

    override fun getUrl() = "/api/groups/$groupId/inboxes/saved/"

    override fun getParameters() = SproutRequestParams().apply {
        put("access_token", accessToken)
    }

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode, responseCodesNode: JsonNode) = objectMapper.readerFor(object : TypeReference<List<SavedView>>() {}).readValue<List<SavedView>>(dataElement)

}
