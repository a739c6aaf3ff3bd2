/*
 * Deletes one calendar note through a URL scoped to its group, and returns the note id read back
 * from the response data. Set groupId and noteId before running it, since getUrl reads them when
 * the request is built. The request carries no parameters.
 */
package com.nordetia.android.publishing.calendar.content.note.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

private const val NOTE_ID = "note_id"

class NoteDeleteApiCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<Long>(client, mapper, authRepository) {

    var customerId: Int = -1
    /**
     * Copied from customerId once, at construction, so it starts at -1 and does not follow later
     * changes to customerId.
     */
    var groupId: Int = customerId
    var noteId: String = ""

    override fun getUrl(): String {
        return "/api/groups/$groupId/calendar/notes/$noteId/"
    }

    override fun getParameters() = SproutRequestParams()

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Long {
        // Converts the "note_id" node of the data element to a Long.
        return objectMapper.treeToValue(dataElement.get(NOTE_ID), Long::class.java)
    }
}
