/*
 * API command that fetches the boards of one Pinterest network. The caller sets networkId first,
 * the path is built from it each time url is read, and convertJsonData reads the response's data
 * element as a list of board records.
 */
package com.nordetia.android.publishing.pinterest.repository.domain

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import okhttp3.OkHttpClient
import javax.inject.Inject

class PinterestBoardCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<List<PinterestBoardApiResponse>>(client, mapper, authRepository) {

    /**
     * Set this before the request is built, because at the default 0 the path becomes
     * /api/networks/pinterest/0/my_boards/.
     */
    var networkId: Int = 0

    override val url: String
        get() = "/api/networks/pinterest/$networkId/my_boards/"

    override val parameters: SproutRequestParams
        get() = SproutRequestParams().apply {
            put("access_token", accessToken)
        }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): List<PinterestBoardApiResponse> {
        // The anonymous TypeReference keeps the element type, so Jackson builds
        // PinterestBoardApiResponse objects rather than maps. The node is turned back into text
        // before it is read.
        return objectMapper.readerFor(object : TypeReference<List<PinterestBoardApiResponse>>() {})
            .readValue<List<PinterestBoardApiResponse>>(dataElement.toString())
    }
}
