/*
 * Creates or updates a calendar note by sending requestData as a JSON body to the group's notes
 * URL, and parses the "note" node that comes back. Set groupId and requestData before running it.
 * The access token goes in the query parameters, while the ordinary parameter set stays empty.
 */
package com.nordetia.android.publishing.calendar.content.note.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

private const val NOTE = "note"

class NoteInsertApiCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<NoteApiResponse>(client, mapper, authRepository) {

    var groupId: Int = -1
    var requestData: NoteApiRequest? = null

    override fun getQueryParams(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        return params
    }

    override fun getUrl(): String {
        val url = StringBuilder()
        url.append("/api/groups/$groupId/calendar/notes/")

        // The note id picks the target: with groupId 7 and id 15 the URL becomes
        // /api/groups/7/calendar/notes/15/. A null id or null requestData leaves the collection
        // path.
        requestData?.id?.let { noteId ->
            url.append("$noteId/")
        }
        return url.toString()
    }

    override fun getParameters() = SproutRequestParams()

    override fun getParametersAsJson(): String? {
        // Returns null when requestData was never set.
        return requestData?.let { objectMapper.writeValueAsString(it) }
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): NoteApiResponse {
        // Deserializes the "note" node of the data element into a single NoteApiResponse.
        return objectMapper.treeToValue(dataElement.get(NOTE), NoteApiResponse::class.java)
    }
}
