/*
 * Describes the request that lists the calendar notes of one group within a date range.
 * getParameters sends the access token, the group scope and the two dates as they stand on the
 * fields. convertJsonData turns the response's "notes" array into a list of NoteApiResponse.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.domain

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

private const val NODE_NOTES = "notes"
private const val PARAM_SCOPE_TYPE = "scope_type"
private const val PARAM_SCOPE_VALUE = "scope_value"
private const val PARAM_GROUP_ID = "group_id"
private const val PARAM_START_DATE = "start_date"
private const val PARAM_END_DATE = "end_date"

class NoteGetApiCommand @Inject constructor(
  client: OkHttpClient,
  mapper: ObjectMapper,
  authRepository: AuthRepository
) : SproutApiCommand<List<NoteApiResponse>>(client, mapper, authRepository) {

  var customerId: Int = -1
  var groupId: Int = -1

  /**
   * Sent unchanged as start_date and end_date, and left empty unless a caller sets them before the
   * request.
   */
  var startDate = ""
  var endDate = ""

  override fun getUrl(): String = "/api/groups/$groupId/calendar/notes/"

  override fun getParameters(): SproutRequestParams = SproutRequestParams()
    .apply {
      put("access_token", accessToken)
      // The constant's text "group_id" is used as the value of scope_type here, not as a parameter
      // name; the group itself goes in scope_value.
      put(PARAM_SCOPE_TYPE, PARAM_GROUP_ID)
      put(PARAM_SCOPE_VALUE, groupId)
      put(PARAM_START_DATE, startDate)
      put(PARAM_END_DATE, endDate)
    }

  override fun convertJsonData(
    dataElement: JsonNode,
    actionElement: JsonNode,
    responseCodesNode: JsonNode
  ): List<NoteApiResponse> {
    val notes: JsonNode? = dataElement[NODE_NOTES]
    return objectMapper
      .readerFor(ConvertJsonDataReader())
      .readValue(notes)
  }

  /**
   * A concrete TypeReference subclass keeps the generic List<NoteApiResponse> type at runtime, so
   * Jackson builds NoteApiResponse elements rather than maps.
   */
  private class ConvertJsonDataReader : TypeReference<List<NoteApiResponse>>()
}
