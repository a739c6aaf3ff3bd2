/*
 * Builds the request for a group's team members and maps the response's data node to
 * SproutUserResponse objects. It follows the same pattern as the customer command, with groupId in
 * place of customerId. getUrl reads groupId at call time, so groupId must be assigned before the
 * URL is requested.
 */
package com.nordetia.android.legacy.data.repository.team.api

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.data.repository.team.api.model.SproutUserResponse
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * API command to fetch a group's team members
 */
class GroupTeamCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) :
    SproutApiCommand<List<SproutUserResponse>>(client, mapper, authRepository) {

    /**
     * Defaults to -1, so an unset id gives the path "/api/groups/-1/team/".
     */
    var groupId = -1

    override fun getUrl(): String = "/api/groups/" + groupId + "/team/"

    override fun getParameters(): SproutRequestParams {
            val params = SproutRequestParams()
            // accessToken is inherited from SproutApiCommand, not declared here.
            params.put("access_token", accessToken)
            return params
        }


    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): List<SproutUserResponse> {
        // The TypeReference subclass keeps the generic element type, so each item becomes a
        // SproutUserResponse. The two optional nodes are not read.
        return objectMapper.readerFor(object : TypeReference<List<SproutUserResponse>>() {})
            .readValue(dataElement) as List<SproutUserResponse>
    }
}
