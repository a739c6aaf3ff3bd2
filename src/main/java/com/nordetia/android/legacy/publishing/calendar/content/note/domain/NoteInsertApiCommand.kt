/*
 * Describes the request that saves a calendar note, for both create and edit. The access token
 * goes in the query and requestData is serialized to JSON by the shared mapper. The path gains the
 * note id when requestData carries one. convertJsonData maps the response's "note" node to
 * NoteApiResponse.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

private const val NOTE = "note"

class NoteInsertApiCommand @Inject constructor(
  client: OkHttpClient,
  mapper: ObjectMapper,
  authRepository: AuthRepository
) : SproutApiCommand<NoteApiResponse>(client, mapper, authRepository) {

  /* Used in path parameters */
  var groupId: Int = -1
  var requestData: NoteApiRequest? = null

  override fun getQueryParams(): SproutRequestParams = SproutRequestParams().apply {
    put("access_token", accessToken)
  }

  override fun getUrl(): String = buildString {
    append("/api/groups/$groupId/calendar/notes/")
    // Example: groupId 7 and id 42 give "/api/groups/7/calendar/notes/42/"; with no id the path
    // ends at "notes/".
    requestData?.id?.let { append("$it/") }
  }

  override fun getParameters(): SproutRequestParams = SproutRequestParams()

  /**
   * Null when requestData was never set.
   */
  override fun getParametersAsJson(): String? = requestData?.let {
    objectMapper.writeValueAsString(it)
  }

  override fun convertJsonData(
    dataElement: JsonNode,
    actionElement: JsonNode?,
    responseCodesNode: JsonNode?
  ): NoteApiResponse {
    val noteNode = dataElement[NOTE]
    return objectMapper.treeToValue(noteNode, NoteApiResponse::class.java)
  }
}
