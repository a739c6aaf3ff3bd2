/*
 * Describes the request that deletes one calendar note. getUrl puts groupId and noteId into the
 * path, and no parameters are added. convertJsonData reads the deleted note's id back from the
 * response data as a Long. NoteRepository fills the fields just before each request.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

private const val NOTE_ID = "note_id"

class NoteDeleteApiCommand @Inject constructor(
  client: OkHttpClient,
  mapper: ObjectMapper,
  authRepository: AuthRepository
) : SproutApiCommand<Long>(client, mapper, authRepository) {

  var customerId: Int = -1
  var groupId: Int = -1
  var noteId: String = ""

  /**
   * Example: groupId 7 and noteId "abc" give "/api/groups/7/calendar/notes/abc/"; fields left
   * unset yield -1 and an empty segment.
   */
  override fun getUrl(): String = "/api/groups/$groupId/calendar/notes/$noteId/"

  override fun getParameters(): SproutRequestParams = SproutRequestParams()

  override fun convertJsonData(
    dataElement: JsonNode,
    actionElement: JsonNode,
    responseCodesNode: JsonNode
  ): Long {
    val noteIdNode = dataElement[NOTE_ID]
    return objectMapper.treeToValue(noteIdNode, Long::class.java)
  }
}
