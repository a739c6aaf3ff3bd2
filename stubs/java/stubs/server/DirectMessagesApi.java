/*
 * Part of the stand-in for the app maker's API (see ApiServer): X direct messages between a
 * group's X profile and a person, as the chat screen reads them (ChatService.getHistory through
 * XDirectMessageCommand, each element a ChatMessage). The conversations are rows of the
 * "direct_messages" table (network_id: the profile; user_id: the person, a row of network_users;
 * sent: written by the profile; text; age_seconds before the first call that reads it, which
 * fixes its created_time, or created_time once sent; picture: the colour of a picture that the
 * message carries, an image share whose URL answers a one-colour PNG; status, saved and tags,
 * which the message actions change, MessageActionsApi). Each message's guid is "d:" and its id,
 * the prefix that the app reads as an X direct message (MessageType.fromGuid); its actions give
 * delete as the app's DeleteActionBuilder makes it: POST
 * /api/messages/twitter/{message_id}/dm/remove/{network_id}/ removes the row.
 * GET /api/networks/twitter/{network_id}/profile/{profile_id}/dm/history/ answers the
 * conversation newest first, paged by the before and since cursors (seconds; before keeps older
 * messages, since newer ones). The chat's send (ReplyActionCommand, TwitterDMReplyActionBuilder's
 * URL) names the message it answers (the newest one received, or the public message that the chat
 * was opened from), the person and the profile: POST
 * /api/messages/twitter/{message_id}/dm/reply/{user_id}/{network_id}/ with "text" keeps a message
 * from the profile to the person, which later history calls return, and which the chat's socket
 * service (ChatSocketServer) sends to the clients subscribed to that conversation. The chat also
 * asks every conversation's Facebook handover times (FacebookHandoverCommand: network_id, the
 * person's psid, since and before): the "fb_handovers" rows (network_id, psid, time) of that
 * Facebook page and person in the window; a profile of another network has none.
 */
package stubs.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class DirectMessagesApi {

    private DirectMessagesApi() {
    }

    static void register(Router router, State state, ChatSocketServer chatSocket) {
        String history = "/api/networks/twitter/{network_id}/profile/{profile_id}/dm/history/";
        router.get(history, request -> {
            ObjectNode profile = groupProfile(state, request);
            String userId = request.pathValue("profile_id");
            long before = cursor(request.param("before"), Long.MAX_VALUE);
            long since = cursor(request.param("since"), Long.MIN_VALUE);
            List<ObjectNode> found = new ArrayList<>();
            for (ObjectNode row : state.where("direct_messages", "network_id", profile.get("id").asLong())) {
                long time = time(row);
                if (userId.equals(row.path("user_id").asText()) && time < before && time > since) {
                    found.add(row);
                }
            }
            found.sort(Comparator.comparingLong(DirectMessagesApi::time).reversed());
            ArrayNode data = State.JSON.createArrayNode();
            for (ObjectNode row : found) {
                data.add(chatMessage(state, profile, row));
            }
            return Router.envelope(data);
        });
        router.post("/api/messages/twitter/{message_id}/dm/reply/{user_id}/{network_id}/", request -> {
            ObjectNode profile = groupProfile(state, request);
            ObjectNode row = State.JSON.createObjectNode();
            row.put("network_id", profile.get("id").asLong());
            row.put("user_id", request.pathValue("user_id"));
            row.put("sent", true);
            row.put("text", request.require("text"));
            row.put("created_time", System.currentTimeMillis() / 1000);
            ObjectNode message = chatMessage(state, profile, state.insert("direct_messages", row));
            chatSocket.publish(profile.get("id").asLong(), "twpr:" + request.pathValue("user_id"), message);
            return message;
        });
        router.post("/api/messages/twitter/{message_id}/dm/remove/{network_id}/", request -> {
            ObjectNode profile = groupProfile(state, request);
            ObjectNode row = state.find("direct_messages", request.pathId("message_id"));
            if (row == null || row.path("network_id").asLong() != profile.get("id").asLong()) {
                throw ApiError.notFound("No such message");
            }
            ArrayNode rows = state.table("direct_messages");
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (rows.get(i) == row) {
                    rows.remove(i);
                }
            }
            return State.JSON.createObjectNode().put("status", "success");
        });
        router.get("/api/networks/twitter/{network_id}/dm/{message_id}/picture/", request -> {
            ObjectNode profile = groupProfile(state, request);
            ObjectNode row = state.find("direct_messages", request.pathId("message_id"));
            if (row == null || row.path("network_id").asLong() != profile.get("id").asLong() || !row.has("picture")) {
                throw ApiError.notFound("No such picture");
            }
            return new Router.Reply(200, AvatarApi.png(Integer.parseInt(row.get("picture").asText().replace("#", ""), 16)), "image/png");
        });
        router.get("/api/messages/facebook/fb_pm/handovers/", request -> {
            ObjectNode profile = memberProfile(state, request, cursor(request.require("network_id"), -1));
            long since = cursor(request.param("since"), Long.MIN_VALUE);
            long before = cursor(request.param("before"), Long.MAX_VALUE);
            ArrayNode times = State.JSON.createArrayNode();
            if ("facebook".equals(profile.path("type").asText())) {
                for (ObjectNode row : state.where("fb_handovers", "network_id", profile.get("id").asLong())) {
                    long time = row.path("time").asLong();
                    if (row.path("psid").asText().equals(request.param("psid")) && time >= since && time <= before) {
                        times.add(time);
                    }
                }
            }
            return Router.envelope(times);
        });
    }

    /** The X profile of the path, which a group of the signed-in user holds. */
    private static ObjectNode groupProfile(State state, ApiRequest request) throws ApiError {
        ObjectNode profile = memberProfile(state, request, request.pathId("network_id"));
        if (!"twitter".equals(profile.path("type").asText())) {
            throw ApiError.notFound("No such X profile");
        }
        return profile;
    }

    /** A profile that a group of the signed-in user holds. */
    private static ObjectNode memberProfile(State state, ApiRequest request, long profileId) throws ApiError {
        long userId = request.user().get("id").asLong();
        ObjectNode profile = state.find("profiles", profileId);
        if (profile != null) {
            for (ObjectNode group : state.groupsOf(userId)) {
                for (var id : group.path("profile_ids")) {
                    if (id.asLong() == profileId) {
                        return profile;
                    }
                }
            }
        }
        throw ApiError.notFound("No such profile");
    }

    private static long cursor(String value, long none) {
        return value == null || value.isEmpty() ? none : Long.parseLong(value);
    }

    private static long time(ObjectNode row) {
        synchronized (row) {
            if (!row.has("created_time")) {
                row.put("created_time", System.currentTimeMillis() / 1000 - row.path("age_seconds").asLong());
            }
        }
        return row.get("created_time").asLong();
    }

    /** A row in the shape of ChatMessage: "d" guid, the profile and the person as ChatUsers. */
    private static ObjectNode chatMessage(State state, ObjectNode profile, ObjectNode row) {
        ObjectNode person = null;
        for (ObjectNode user : state.rows("network_users")) {
            if (user.path("id").asText().equals(row.path("user_id").asText())) {
                person = user;
            }
        }
        ObjectNode us = chatUser(profile.path("n_id").asText(), profile);
        ObjectNode them = chatUser(row.path("user_id").asText(), person);
        boolean sent = row.path("sent").asBoolean();
        ObjectNode message = State.JSON.createObjectNode();
        message.put("guid", "d:" + row.path("id").asText());
        message.put("created_time", time(row));
        message.put("text", row.path("text").asText());
        message.put("sent", sent);
        message.put("status", row.path("status").asInt(0));
        message.put("saved", row.path("saved").asBoolean());
        if (row.has("tags")) {
            message.set("tags", row.get("tags"));
        }
        message.putObject("actions").putObject("delete").put("url", "/api/messages/twitter/" + row.path("id").asText()
                + "/dm/remove/" + profile.get("id").asText() + "/");
        message.put("network_id", profile.get("id").asLong());
        message.set("from", sent ? us : them);
        message.putArray("to").add(sent ? them : us);
        if (row.has("picture")) {
            ObjectNode share = message.putArray("shares").addObject();
            share.put("type", "image");
            share.putArray("media").addObject().put("url", "/api/networks/twitter/" + profile.get("id").asText()
                    + "/dm/" + row.path("id").asText() + "/picture/");
        }
        return message;
    }

    private static ObjectNode chatUser(String id, ObjectNode user) {
        ObjectNode chatUser = State.JSON.createObjectNode();
        chatUser.put("guid", "twpr:" + id);
        if (user != null) {
            chatUser.set("name", user.get("name"));
            chatUser.set("screen_name", user.get("screen_name"));
            chatUser.set("profile_picture", user.get("img"));
        }
        return chatUser;
    }
}
