/*
 * Fetches the playlists owned on one YouTube network from the API and returns them as a list of
 * playlist responses. The caller sets networkId first; the inherited command builds the request
 * from getUrl and getParameters and passes the response's data node to convertJsonData.
 */
package com.nordetia.android.legacy.compose.media.settings.domain

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class YouTubePlaylistCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository,
) : SproutApiCommand<List<PlaylistApiResponse>>(client, mapper, authRepository) {

    /**
     * Left at -1, the request path holds -1 as its network.
     */
    var networkId = -1

    override fun getUrl(): String = "/api/networks/youtube/${networkId}/playlists/mine/"
    override fun getParameters(): SproutRequestParams = SproutRequestParams().apply {
            put("access_token", accessToken)
        }
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?,
    ): List<PlaylistApiResponse> {
        // The TypeReference keeps the element type, so each entry becomes a PlaylistApiResponse.
        return objectMapper.readerFor(object : TypeReference<List<PlaylistApiResponse>>() {})
            .readValue(dataElement)
    }
}
