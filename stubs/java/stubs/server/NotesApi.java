/*
 * Part of the stand-in for the app maker's API (see ApiServer): calendar notes of a group, from
 * the "calendar_notes" table (CalendarDataSource's NoteGetApiCommand, NoteRepository's
 * NoteInsertApiCommand and NoteDeleteApiCommand, read into NoteApiResponse).
 * GET /api/groups/{group_id}/calendar/notes/ answers {"notes": [...]}: the group's notes with a
 * duration (yyyy-MM-dd days, the end included) that meets start_date..end_date. POST with the
 * note as JSON (NoteApiRequest) adds one, PUT .../notes/{note_id}/ changes it, both answering
 * {"note": ...}; DELETE .../notes/{note_id}/ removes it and answers {"note_id"}.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

final class NotesApi {

    private NotesApi() {
    }

    static void register(Router router, State state) {
        String notes = "/api/groups/{group_id}/calendar/notes/";
        router.get(notes, request -> {
            long groupId = GroupsApi.memberGroup(state, request).get("id").asLong();
            String start = request.param("start_date") == null ? "" : request.param("start_date");
            String end = request.param("end_date") == null || request.param("end_date").isEmpty() ? "9999" : request.param("end_date");
            ObjectNode data = State.JSON.createObjectNode();
            ArrayNode found = data.putArray("notes");
            for (ObjectNode note : state.where("calendar_notes", "group_id", groupId)) {
                for (JsonNode duration : note.path("note_durations")) {
                    if (duration.path("end_time").asText().compareTo(start) >= 0
                            && duration.path("start_time").asText().compareTo(end) <= 0) {
                        found.add(noteJson(state, note));
                        break;
                    }
                }
            }
            return Router.envelope(data);
        });
        router.post(notes, request -> {
            long groupId = GroupsApi.memberGroup(state, request).get("id").asLong();
            long userId = request.user().get("id").asLong();
            ObjectNode note = State.JSON.createObjectNode();
            note.put("id", state.nextId("calendar_notes"));
            note.put("group_id", groupId);
            note.put("created_by", userId);
            note.put("created_timestamp", System.currentTimeMillis() / 1000);
            return saved(state, state.insert("calendar_notes", note), request, userId);
        });
        router.put(notes + "{note_id}/", request -> saved(state, note(state, request), request, request.user().get("id").asLong()));
        router.delete(notes + "{note_id}/", request -> {
            ObjectNode note = note(state, request);
            ArrayNode table = state.table("calendar_notes");
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == note) {
                    table.remove(i);
                    break;
                }
            }
            ObjectNode data = State.JSON.createObjectNode();
            data.set("note_id", note.get("id"));
            return Router.envelope(data);
        });
    }

    private static ObjectNode note(State state, ApiRequest request) throws ApiError {
        long groupId = GroupsApi.memberGroup(state, request).get("id").asLong();
        ObjectNode note = state.find("calendar_notes", request.pathId("note_id"));
        if (note == null || note.path("group_id").asLong() != groupId) {
            throw ApiError.notFound("No such note");
        }
        return note;
    }

    /** Takes the fields of the JSON body into the note and answers it. */
    private static ObjectNode saved(State state, ObjectNode note, ApiRequest request, long userId) throws ApiError {
        JsonNode body = request.json();
        if (body == null) {
            throw ApiError.badRequest("The note is not JSON");
        }
        for (String field : List.of("title", "text", "color", "note_type", "duration_type", "note_durations")) {
            if (body.has(field)) {
                note.set(field, body.get(field));
            }
        }
        note.put("last_updated_by", userId);
        note.put("last_updated_timestamp", System.currentTimeMillis() / 1000);
        ObjectNode data = State.JSON.createObjectNode();
        data.set("note", noteJson(state, note));
        return data;
    }

    /** A note in the shape of NoteApiResponse: scoped to its group, its users whole. */
    private static ObjectNode noteJson(State state, ObjectNode note) {
        ObjectNode json = State.without(note, "group_id");
        json.put("scope_type", "group_id");
        json.set("scope_value", note.get("group_id"));
        for (String field : List.of("created_by", "last_updated_by")) {
            ObjectNode user = state.find("users", note.path(field).asLong());
            json.set(field, user == null ? null : State.without(AuthApi.publicUser(user), "group_last_used_id"));
        }
        return json;
    }
}
