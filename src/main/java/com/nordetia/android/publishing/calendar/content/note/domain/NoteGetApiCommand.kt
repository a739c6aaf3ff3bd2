/*
 * Fetches the calendar notes of one group within a date range and returns them as NoteApiResponse
 * objects. Set groupId, startDate and endDate first, because getUrl and getParameters read them
 * when the request is built. convertJsonData then unpacks the "notes" array in the response's data
 * element.
 */
package com.nordetia.android.publishing.calendar.content.note.domain

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

private const val NODE_NOTES = "notes"
private const val PARAM_SCOPE_TYPE = "scope_type"
private const val PARAM_GROUP_ID = "group_id"
private const val PARAM_SCOPE_VALUE = "scope_value"
private const val PARAM_START_DATE = "start_date"
private const val PARAM_END_DATE = "end_date"

class NoteGetApiCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<List<NoteApiResponse>>(client, mapper, authRepository) {

    var customerId: Int = -1
    /**
     * Copied from customerId once, at construction, so it starts at -1 unless it is set directly.
     */
    var groupId: Int = customerId
    var startDate: String = ""
    var endDate: String = ""

    override fun getUrl(): String {
        return "/api/groups/$groupId/calendar/notes/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        // The scope type sent is the literal "group_id", and scope_value carries the group id; for
        // example, groupId 42 gives scope_type=group_id and scope_value=42.
        params.put(PARAM_SCOPE_TYPE, PARAM_GROUP_ID)
        params.put(PARAM_SCOPE_VALUE, groupId)
        // Both dates are passed unchanged with no format check, and they stay empty strings if
        // never set.
        params.put(PARAM_START_DATE, startDate)
        params.put(PARAM_END_DATE, endDate)
        return params

    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): List<NoteApiResponse> {
        // The anonymous TypeReference keeps the List element type at runtime, so each element is
        // read as a NoteApiResponse.
        val reader = objectMapper.readerFor(object : TypeReference<List<NoteApiResponse>>() {})
        return reader.readValue(dataElement.get(NODE_NOTES))
    }
}
