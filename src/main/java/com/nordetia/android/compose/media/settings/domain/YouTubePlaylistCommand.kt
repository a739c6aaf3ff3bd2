/*
 * Fetches the playlists under the mine path for one YouTube network. The caller sets networkId,
 * getUrl and getParameters feed the inherited command, and convertJsonData reads the data node as
 * a PlaylistApiResponse list.
 */
package com.nordetia.android.compose.media.settings.domain

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import java.io.IOException
import javax.inject.Inject
import okhttp3.OkHttpClient

class YouTubePlaylistCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) :
    SproutApiCommand<List<PlaylistApiResponse>>(client, mapper, authRepository) {

    /**
     * Set this before the command runs; left at -1, the path becomes
     * /api/networks/youtube/-1/playlists/mine/.
     */
    var networkId = -1

    override fun getUrl() = "/api/networks/youtube/$networkId/playlists/mine/"

    /**
     * The only parameter sent is access_token, from the inherited accessToken.
     */
    override fun getParameters(): SproutRequestParams {
        val requestParams = SproutRequestParams()
        requestParams.put("access_token", accessToken)
        return requestParams
    }

    @Throws(IOException::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): List<PlaylistApiResponse> = objectMapper
            .readerFor(object : TypeReference<List<PlaylistApiResponse?>?>() {})
            .readValue<List<PlaylistApiResponse>>(dataElement)
}
