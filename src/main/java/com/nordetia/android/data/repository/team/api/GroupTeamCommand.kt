/*
 * Describes a request for one group's team, mirroring the customer variant: the overrides supply
 * the SproutApiCommand base with a path keyed by groupId, an access_token parameter and a parser
 * for the data node.
 */
package com.nordetia.android.data.repository.team.api

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.data.repository.team.api.model.SproutUserResponse
import com.nordetia.android.util.SproutRequestParams

import java.io.IOException

import javax.inject.Inject

import okhttp3.OkHttpClient

class GroupTeamCommand @Inject constructor(client: OkHttpClient,
                                           mapper: ObjectMapper,
                                           authRepository: AuthRepository) : SproutApiCommand<List<SproutUserResponse>>(client, mapper, authRepository) {

    /**
     * Assign before the URL is built; the default -1 produces /api/groups/-1/team/.
     */
    var groupId: Int = -1

    override fun getUrl(): String {
        return "/api/groups/$groupId/team/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        return params
    }

    @Throws(IOException::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): List<SproutUserResponse> {
        // Reading through a TypeReference subclass preserves the generic List type, so each
        // element becomes a SproutUserResponse, not a map.
        return objectMapper.readerFor(object : TypeReference<List<SproutUserResponse>>() {})
                .readValue<List<SproutUserResponse>>(dataElement)
    }
}
