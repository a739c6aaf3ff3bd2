/*
 * Part of the stand-in for the app maker's API (see ApiServer): the publishing calls whose
 * services are built. GET /api/networks/pinterest/{network_id}/my_boards/ (PinterestService, read
 * into PinterestBoardApiResponse): the boards stored in the "pinterest_boards" table for that
 * profile. GET /api/sproutlinkpages/?cp_ids= (InstagramOptionService, read into
 * SproutLinkPagesApiResponse): one page a reachable Instagram profile; a profile on the old
 * Instagram API ("instagram") is a legacy profile, a business account ("fb_instagram_account")
 * is active, unless its row stores a "sproutlink_status".
 * The queue (QueueService) and drafts (DraftService; show_scheduled_drafts false leaves out drafts
 * with a send time) read the "pub_posts" table, whose rows are
 * posts in the shape the app reads (HydratedPubPostDTO: customer_id, group_id, profiles with
 * customer_profile_id, delivery.type, is_draft, deletion_status.is_deleted, send_time, creator_id,
 * created_epoch, last_updated_epoch, msg_type: the type key scheduled, queued, draft, approval or
 * sent); what creates a post stores it there. The calendar list
 * (CalendarService, read by CalendarApiResponseDeserializer) gives the group's posts whose send
 * time falls in the window, of the requested types (msgtype request codes) and profiles, a page at
 * a time, with the request for the next page as "next_page_action". The approval list and its
 * approve and reject calls are ApprovalsApi's.
 * Compose's send (ComposeRepository.postMessage: a multipart form POSTed to /api/compose/, or to
 * /api/customers/drafts/create/ for a draft, read back as the post in the "data" envelope) creates
 * a post in the group's profiles (cp_id) of the message_type asked for: sendNow is sent at once,
 * schedule at its dates, queue after the group's queue (sprout_queue bottom) or next (top), draft
 * as a draft, and a post with an approval workflow (apr_work_id) waits for approval. A form with
 * message_id edits that post, if msg_version is the stored one (else the stale-message error).
 * Seeded posts give "send_in_seconds" instead of a send time: it counts from the server's start.
 * The post's details (MessageHistoryService: GET /api/customers/{id}/publishing/activity/ with
 * subject_id, the post's key) give the post in the older message shape, its recorded activity
 * (compose's create and edit add a "created" or "edited" event, CommentsApi its comments) and the
 * users its comments notified (tagged_users).
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PublishingApi {

    private final State state;

    private PublishingApi(State state) {
        this.state = state;
    }

    static void register(Router router, State state) {
        PublishingApi api = new PublishingApi(state);
        long now = System.currentTimeMillis() / 1000;
        for (ObjectNode post : state.rows("pub_posts")) {
            if (post.has("send_in_seconds") && !post.has("send_time")) {
                timed(post, List.of(now + post.path("send_in_seconds").asLong()));
            }
            if (post.has("actions")) {
                deletable(post);
            }
            if (!post.has("created_epoch")) {
                post.put("created_epoch", now - 86400);
                post.put("last_updated_epoch", now - 3600);
            }
            if ("sent".equals(post.path("msg_type").asText())) {
                EngagementApi.published(state, post);
            }
        }
        router.get("/api/networks/pinterest/{network_id}/my_boards/", api::pinterestBoards);
        router.get("/api/sproutlinkpages/", api::sproutLinkPages);
        router.get("/api/groups/{group_id}/sproutqueue/messages/", api::queue);
        router.post("/api/customers/{customer_id}/drafts/", api::drafts);
        router.post("/api/customers/{customer_id}/drafts/{page}/", api::drafts);
        router.post("/api/customers/{customer_id}/calendar/list/{since}/{before}/", api::calendar);
        ApprovalsApi.register(router, state);
        router.post("/api/compose/", request -> api.compose(request, false));
        router.post("/api/customers/drafts/create/", request -> api.compose(request, true));
        router.get("/api/customers/{customer_id}/publishing/activity/", api::activity);
        router.post("/api/customers/{customer_id}/messages/{key}/delete/", api::delete);
    }

    /** The calendar's request codes (CalendarConfigAPIParamsMapper) and the type keys they ask for. */
    private static String typeOfCode(String code) {
        switch (code) {
            case "Q": return "queued";
            case "S": return "scheduled";
            case "D": return "draft";
            case "PS": case "WS": return "approval";
            case "SENT": return "sent";
            default: return null;
        }
    }

    private Object calendar(ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        long customerId = request.pathId("customer_id");
        long since = request.pathId("since");
        long before = request.pathId("before");
        long groupId = Long.parseLong(request.require("group_id"));
        ObjectNode group = state.find("groups", groupId);
        if (group == null || state.roleIn(group, userId) == null
                || group.path("customer_id").asLong(-1) != customerId) {
            throw ApiError.forbidden("Not a member of this group");
        }
        List<String> types = new ArrayList<>();
        for (String value : request.params("msgtype")) {
            for (String code : value.split(",")) {
                String type = typeOfCode(code.trim());
                if (type != null) {
                    types.add(type);
                }
            }
        }
        List<Long> profiles = ids(request.params("cp_id"));
        List<Long> tags = ids(request.params("tag_id"));
        boolean allTags = Boolean.parseBoolean(request.param("intersection"));
        List<ObjectNode> posts = new ArrayList<>();
        for (ObjectNode post : state.where("pub_posts", "group_id", groupId)) {
            long sendTime = post.path("send_time").asLong(-1);
            if (isDeleted(post) || sendTime < since || sendTime >= before
                    || (!types.isEmpty() && !types.contains(post.path("msg_type").asText()))
                    || (!profiles.isEmpty() && profileIds(post).stream().noneMatch(profiles::contains))
                    || (!tags.isEmpty() && !hasTags(post, tags, allTags))) {
                continue;
            }
            posts.add(post);
        }
        Comparator<ObjectNode> order = Comparator.comparingLong(post -> post.path("send_time").asLong());
        boolean descending = Boolean.parseBoolean(request.param("descending_order"));
        posts.sort(descending ? order.reversed() : order);
        int pageSize = Math.max(1, parseInt(request.param("page_size"), 36));
        int page = Math.max(1, parseInt(request.param("page_number"), 1));
        List<ObjectNode> shown = slice(posts, page, pageSize);
        ObjectNode body = State.JSON.createObjectNode();
        ObjectNode data = body.putObject("data");
        data.putArray("messages").addAll(shown);
        if ((long) page * pageSize < posts.size()) {
            ObjectNode next = data.putObject("next_page_action").putObject("request_data");
            next.put("group_id", groupId);
            next.put("page_size", pageSize);
            next.put("page_number", page + 1);
            next.put("next_epoch", posts.get(page * pageSize).path("send_time").asLong());
            next.put("paged", Boolean.parseBoolean(request.param("paged")));
            next.put("descending_order", descending);
            next.put("intersection", Boolean.parseBoolean(request.param("intersection")));
            next.put("day_buckets", request.param("day_buckets"));
            next.put("group_by", request.param("group_by"));
            String offset = request.param("utc_offset");
            if (offset != null && !offset.isBlank()) {
                next.put("utc_offset", Double.parseDouble(offset));
            }
            ArrayNode msgTypes = next.putArray("msgtype");
            request.params("msgtype").forEach(msgTypes::add);
            ArrayNode tagIds = next.putArray("tag_id");
            request.params("tag_id").forEach(tagIds::add);
            ArrayNode cpIds = next.putArray("cp_id");
            request.params("cp_id").forEach(cpIds::add);
        }
        return Router.Reply.json(200, body);
    }

    /** compose's message_type and the type key of the post it makes. */
    private static String typeOfCompose(String messageType) {
        switch (String.valueOf(messageType)) {
            case "sendNow": return "sent";
            case "schedule": return "scheduled";
            case "queue": return "queued";
            case "draft": return "draft";
            default: return null;
        }
    }

    /** Creates (or, with message_id, edits) the post that compose sends; answers it. */
    private Object compose(ApiRequest request, boolean draft) throws ApiError {
        ObjectNode user = request.user();
        long userId = user.get("id").asLong();
        ObjectNode group = state.find("groups", parseInt(request.require("group_id"), -1));
        if (group == null || state.roleIn(group, userId) == null || !group.path("customer_id").canConvertToLong()) {
            throw ApiError.forbidden("Not a member of this group");
        }
        String type = draft ? "draft" : typeOfCompose(request.param("message_type"));
        if (type == null) {
            throw ApiError.badRequest("Unknown message_type: " + request.param("message_type"));
        }
        ArrayNode profiles = State.JSON.createArrayNode();
        for (long cpId : ids(request.params("cp_id"))) {
            ObjectNode profile = null;
            for (JsonNode id : group.path("profile_ids")) {
                ObjectNode candidate = state.find("profiles", id.asLong());
                if (candidate != null && candidate.path("cp_id").asLong() == cpId) {
                    profile = candidate;
                }
            }
            if (profile == null) {
                throw ApiError.badRequest("Not a profile of this group: " + cpId);
            }
            ObjectNode shown = profiles.addObject();
            shown.put("customer_profile_id", cpId);
            shown.put("network_id", profile.path("id").asLong());
            shown.put("profile_id", profile.path("n_id").asText());
            shown.put("profile_type", profile.path("type").asText());
        }
        if (profiles.isEmpty()) {
            throw ApiError.badRequest("Choose at least one profile");
        }
        if (List.of("sent", "scheduled", "queued").contains(type) && request.param("apr_work_id") == null) {
            for (JsonNode profile : profiles) {
                if (!allowed(userId, group.path("customer_id").asLong(), profile.path("customer_profile_id").asLong(), "publish")) {
                    throw ApiError.forbidden("You may not publish to profile " + profile.path("customer_profile_id").asLong());
                }
            }
        }
        long now = System.currentTimeMillis() / 1000;
        List<Long> dates = ids(request.params("date"));
        if (type.equals("scheduled") && dates.isEmpty()) {
            throw ApiError.badRequest("A scheduled post needs a date");
        }
        if (type.equals("sent")) {
            dates = List.of(now);
        } else if (type.equals("queued")) {
            long last = now;
            for (ObjectNode queued : state.where("pub_posts", "group_id", group.get("id").asLong())) {
                if ("queued".equals(queued.path("msg_type").asText()) && !isDeleted(queued)) {
                    last = Math.max(last, queued.path("send_time").asLong());
                }
            }
            dates = List.of("top".equals(request.param("sprout_queue")) ? now + 60 : last + 3600);
        }
        String workflow = request.param("apr_work_id");
        String deliveryType = type.equals("sent") ? "immediate" : type.equals("queued") ? "queued" : "scheduled";
        if (workflow != null && !type.equals("draft") && !type.equals("sent")) {
            type = "approval";
        }
        ObjectNode post;
        String messageId = request.param("message_id");
        if (messageId != null) {
            post = null;
            for (ObjectNode row : state.where("pub_posts", "pub_msg_key", parseInt(messageId, -1))) {
                if (!isDeleted(row) && row.path("customer_id").asLong() == group.path("customer_id").asLong()) {
                    post = row;
                }
            }
            if (post == null) {
                throw ApiError.notFound("No such message");
            }
            String version = request.param("msg_version");
            if (version != null && !version.equals(post.path("msg_version").asText())) {
                throw new ApiError(400, "bad_request", "This post was changed by someone else").with("subcode_v2", 21002);
            }
            post.put("msg_version", post.path("msg_version").asInt(1) + 1);
            record(post, "edited", user);
        } else {
            post = State.JSON.createObjectNode();
            long key = state.nextId("pub_posts");
            post.put("id", key);
            post.put("pub_msg_key", key);
            post.put("msg_version", 1);
            post.put("creator_id", userId);
            post.set("creator", author(user));
            post.put("created_epoch", now);
            record(post, "created", user);
            state.insert("pub_posts", post);
        }
        post.put("customer_id", group.path("customer_id").asLong());
        post.put("group_id", group.get("id").asLong());
        post.put("msg_type", type);
        post.put("msg_format", 7);
        post.put("is_draft", type.equals("draft"));
        post.put("updater_id", userId);
        post.set("updater", author(user));
        post.put("last_updated_epoch", now);
        post.set("profiles", profiles);
        post.putObject("deletion_status").put("is_deleted", false);
        ArrayNode tags = post.putArray("tag_ids");
        ids(request.params("sprout_tag")).forEach(tags::add);
        if (workflow != null) {
            post.put("approval_workflow_id", parseInt(workflow, -1));
        }
        if (type.equals("approval")) {
            ApprovalsApi.submit(post);
        }
        ObjectNode networkData = post.putObject("network_data");
        networkData.put("text", request.param("text"));
        String media = request.param("media_attachments");
        if (media != null) {
            try {
                networkData.set("media_attachments", State.JSON.readTree(media));
            } catch (java.io.IOException e) {
                throw ApiError.badRequest("media_attachments is not JSON");
            }
        }
        timed(post, dates);
        ObjectNode delivery = delivery(post);
        delivery.put("type", deliveryType);
        delivery.put("mechanism", "PUSH".equals(request.param("notify_method")) ? "push" : "default");
        if (request.param("send_notify_id") != null) {
            delivery.put("push_user_id", parseInt(request.param("send_notify_id"), -1));
        }
        if (!type.equals("sent")) {
            post.putObject("actions").putObject("update").put("url", "/api/compose/").put("method", "POST");
            deletable(post);
        } else {
            post.remove("actions");
            EngagementApi.published(state, post);
        }
        return post;
    }

    /** The post's delete action, the link that compose's delete posts to. */
    private static void deletable(ObjectNode post) {
        ((ObjectNode) post.get("actions")).putObject("delete").put("method", "POST").put("url",
                "/api/customers/" + post.path("customer_id").asLong() + "/messages/" + post.path("pub_msg_key").asLong() + "/delete/");
    }

    /** Deletes the customer's post with this key. */
    private Object delete(ApiRequest request) throws ApiError {
        long customerId = GroupsApi.memberCustomer(state, request).get("id").asLong();
        for (ObjectNode post : state.where("pub_posts", "pub_msg_key", request.pathId("key"))) {
            if (!isDeleted(post) && post.path("customer_id").asLong() == customerId) {
                post.putObject("deletion_status").put("is_deleted", true);
                return Router.envelope(post);
            }
        }
        throw ApiError.notFound("No such post");
    }

    /** Adds what the user did to the front of the post's activity, which its details list. */
    private static void record(ObjectNode post, String type, ObjectNode user) {
        ObjectNode event = State.JSON.createObjectNode();
        event.put("activity_type", type);
        event.put("epoch", System.currentTimeMillis() / 1000);
        event.set("user", CommentsApi.sproutUser(user));
        ArrayNode activity = post.get("activity") instanceof ArrayNode list ? list : post.putArray("activity");
        activity.insert(0, event);
    }

    /** Whether the user's permissions in the customer give this right (publish, draft, ...) on the profile. */
    private boolean allowed(long userId, long customerId, long cpId, String right) {
        for (ObjectNode permissions : state.where("permissions", "user_id", userId)) {
            if (permissions.path("customer_id").asLong() == customerId) {
                for (JsonNode profile : permissions.path("profiles")) {
                    if (profile.path("cp_id").asLong() == cpId) {
                        return profile.path(right).asBoolean(false);
                    }
                }
            }
        }
        return false;
    }

    /** Sets a post's send time (the first date, or none) and its deliveries. */
    private static void timed(ObjectNode post, List<Long> dates) {
        if (dates.isEmpty()) {
            post.putNull("send_time");
        } else {
            post.put("send_time", dates.get(0));
        }
        ArrayNode deliveries = delivery(post).putArray("deliveries");
        dates.forEach(date -> deliveries.addObject().put("timestamp", date));
    }

    private static ObjectNode delivery(ObjectNode post) {
        return post.get("delivery") instanceof ObjectNode delivery ? delivery : post.putObject("delivery");
    }

    /** A user as the post's creator or updater, without the sign-in fields. */
    private static ObjectNode author(ObjectNode user) {
        ObjectNode author = State.JSON.createObjectNode();
        for (String field : List.of("id", "first_name", "last_name", "email", "image", "online")) {
            author.set(field, user.get(field));
        }
        return author;
    }

    /**
     * The post's details, in the older message shape that PublishingMessageJsonDeserializer reads
     * (its text and profiles under "data"), with the activity recorded on the post's row.
     */
    private Object activity(ApiRequest request) throws ApiError {
        long customerId = GroupsApi.memberCustomer(state, request).get("id").asLong();
        long key = ApprovalsApi.parseLong(request.require("subject_id"), -1);
        for (ObjectNode post : state.where("pub_posts", "pub_msg_key", key)) {
            if (isDeleted(post) || post.path("customer_id").asLong() != customerId) {
                continue;
            }
            ObjectNode message = State.JSON.createObjectNode();
            for (String field : List.of("pub_msg_key", "msg_type", "msg_version", "send_time", "msg_format",
                    "created_epoch", "tag_ids", "profiles", "actions")) {
                if (post.has(field)) {
                    message.set(field, post.get(field));
                }
            }
            message.set("created_by", post.get("creator"));
            ObjectNode actions = post.get("actions") instanceof ObjectNode own ? own.deepCopy() : State.JSON.createObjectNode();
            ApprovalsApi.describe(state, post, message, actions, request.user().get("id").asLong());
            if (actions.size() > 0) {
                message.set("actions", actions);
            }
            ObjectNode data = message.putObject("data");
            data.set("text", post.path("network_data").get("text"));
            data.set("media_attachments", post.path("network_data").get("media_attachments"));
            data.set("group_id", post.get("group_id"));
            data.put("network", post.path("profiles").path(0).path("network_id").asLong());
            ArrayNode cpIds = data.putArray("cp_ids");
            profileIds(post).forEach(cpIds::add);
            ArrayNode dates = data.putArray("dates");
            post.path("delivery").path("deliveries").forEach(delivery -> dates.add(delivery.path("timestamp").asLong()));
            // a scheduled post's dates are read from here
            message.set("scheduled_epoch", dates);
            ObjectNode body = State.JSON.createObjectNode();
            // the users that the post's comments notified
            ArrayNode tagged = body.putArray("tagged_users");
            for (JsonNode id : post.path("mentioned_user_ids")) {
                tagged.add(CommentsApi.sproutUser(state.find("users", id.asLong())));
            }
            body.set("message", message);
            body.set("activity", post.has("activity") ? post.get("activity") : State.JSON.createArrayNode());
            return body;
        }
        throw ApiError.notFound("No such post");
    }

    static final int QUEUE_PAGE_SIZE = 100;
    static final int DRAFTS_PAGE_SIZE = 25;

    private static boolean isDeleted(ObjectNode post) {
        return post.path("deletion_status").path("is_deleted").asBoolean(false);
    }

    private static List<Long> ids(List<String> values) throws ApiError {
        List<Long> ids = new ArrayList<>();
        for (String value : values) {
            for (String part : value.split(",")) {
                if (!part.isBlank()) {
                    try {
                        ids.add(Long.parseLong(part.trim()));
                    } catch (NumberFormatException e) {
                        throw ApiError.badRequest("Not an id: " + part);
                    }
                }
            }
        }
        return ids;
    }

    /** The customer profile ids of a post's profiles. */
    private static List<Long> profileIds(ObjectNode post) {
        List<Long> ids = new ArrayList<>();
        for (JsonNode profile : post.path("profiles")) {
            ids.add(profile.path("customer_profile_id").asLong());
        }
        return ids;
    }

    /**
     * The group's queued posts, oldest send time first, leaving out those whose every profile is
     * one of disable_nwk; page counts from 1, limit posts a page.
     */
    private Object queue(ApiRequest request) throws ApiError {
        ObjectNode group = GroupsApi.memberGroup(state, request);
        List<Long> disabled = ids(request.params("disable_nwk"));
        List<ObjectNode> posts = new ArrayList<>();
        for (ObjectNode post : state.where("pub_posts", "group_id", group.get("id").asLong())) {
            boolean queued = "queued".equals(post.path("msg_type").asText())
                    || "queued".equals(post.path("delivery").path("type").asText());
            if (isDeleted(post) || post.path("is_draft").asBoolean(false) || !queued) {
                continue;
            }
            List<Long> profiles = profileIds(post);
            if (!profiles.isEmpty() && disabled.containsAll(profiles)) {
                continue;
            }
            posts.add(post);
        }
        posts.sort(Comparator.comparingLong(post -> post.path("send_time").asLong(Long.MAX_VALUE)));
        int page = Math.max(1, parseInt(request.param("page"), 1));
        int limit = Math.max(1, parseInt(request.param("limit"), QUEUE_PAGE_SIZE));
        ObjectNode data = State.JSON.createObjectNode();
        data.putArray("results").addAll(slice(posts, page, limit));
        return data;
    }

    /**
     * The customer's drafts that the user may see: enable_cp keeps drafts on those profiles,
     * disable_login leaves out drafts of those creators; mentioned_in and commented_on keep the
     * drafts whose row names the user in mentioned_user_ids or commenter_user_ids. Ordered by
     * order_by (updated or created) and order_dir; "actions.fetch_page.url" names the next page,
     * empty on the last one.
     */
    private Object drafts(ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        long customerId = request.pathId("customer_id");
        boolean member = false;
        for (ObjectNode group : state.groupsOf(userId)) {
            member |= group.path("customer_id").asLong(-1) == customerId;
        }
        if (!member) {
            throw ApiError.forbidden("Not a member of this customer");
        }
        int page = request.pathValue("page") == null ? 1 : (int) request.pathId("page");
        List<Long> enabledProfiles = ids(request.params("enable_cp"));
        List<Long> disabledCreators = ids(request.params("disable_login"));
        boolean mentionedIn = Boolean.parseBoolean(request.param("mentioned_in"));
        boolean commentedOn = Boolean.parseBoolean(request.param("commented_on"));
        // drafts with a send date show unless the request says false (the app sends it empty)
        boolean scheduledDrafts = !"false".equals(request.param("show_scheduled_drafts"));
        List<ObjectNode> drafts = new ArrayList<>();
        for (ObjectNode post : state.where("pub_posts", "customer_id", customerId)) {
            if (isDeleted(post) || !post.path("is_draft").asBoolean(false)
                    || disabledCreators.contains(post.path("creator_id").asLong())
                    || (!scheduledDrafts && post.path("send_time").canConvertToLong())) {
                continue;
            }
            if (!enabledProfiles.isEmpty() && profileIds(post).stream().noneMatch(enabledProfiles::contains)) {
                continue;
            }
            if ((mentionedIn && !names(post, "mentioned_user_ids", userId))
                    || (commentedOn && !names(post, "commenter_user_ids", userId))) {
                continue;
            }
            drafts.add(post);
        }
        String field = "created".equals(request.param("order_by")) ? "created_epoch" : "last_updated_epoch";
        Comparator<ObjectNode> order = Comparator.comparingLong(post -> post.path(field).asLong());
        drafts.sort("asc".equals(request.param("order_dir")) ? order : order.reversed());
        ObjectNode body = State.JSON.createObjectNode();
        body.putObject("data").putArray("drafts").addAll(slice(drafts, page, DRAFTS_PAGE_SIZE));
        boolean more = (long) page * DRAFTS_PAGE_SIZE < drafts.size();
        body.putObject("actions").putObject("fetch_page")
                .put("url", more ? "/api/customers/" + customerId + "/drafts/" + (page + 1) + "/" : "");
        return Router.Reply.json(200, body);
    }

    /** Whether the post carries any of the tags, or all of them when all is set. */
    private static boolean hasTags(ObjectNode post, List<Long> tags, boolean all) {
        List<Long> carried = new ArrayList<>();
        post.path("tag_ids").forEach(id -> carried.add(id.asLong()));
        return all ? carried.containsAll(tags) : tags.stream().anyMatch(carried::contains);
    }

    private static boolean names(ObjectNode post, String field, long userId) {
        for (JsonNode id : post.path(field)) {
            if (id.asLong() == userId) {
                return true;
            }
        }
        return false;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null || value.isBlank() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static List<ObjectNode> slice(List<ObjectNode> rows, int page, int size) {
        int from = (int) Math.min(rows.size(), (long) (page - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** The profiles of the user's groups. */
    private List<ObjectNode> reachableProfiles(ApiRequest request) throws ApiError {
        long userId = request.user().get("id").asLong();
        List<ObjectNode> profiles = new ArrayList<>();
        for (ObjectNode group : state.groupsOf(userId)) {
            for (JsonNode id : group.path("profile_ids")) {
                ObjectNode profile = state.find("profiles", id.asLong());
                if (profile != null && !profiles.contains(profile)) {
                    profiles.add(profile);
                }
            }
        }
        return profiles;
    }

    /** The reachable profile whose id or customer profile id is the given one, or null. */
    private ObjectNode reachableProfile(ApiRequest request, long id) throws ApiError {
        for (ObjectNode profile : reachableProfiles(request)) {
            if (profile.path("id").asLong() == id || profile.path("cp_id").asLong() == id) {
                return profile;
            }
        }
        return null;
    }

    private Object pinterestBoards(ApiRequest request) throws ApiError {
        long networkId = request.pathId("network_id");
        ObjectNode profile = reachableProfile(request, networkId);
        if (profile == null) {
            throw ApiError.notFound("No such profile");
        }
        if (!"pinterest".equals(profile.path("type").asText())) {
            throw ApiError.badRequest("Not a Pinterest profile");
        }
        ArrayNode boards = State.JSON.createArrayNode();
        for (ObjectNode board : state.rows("pinterest_boards")) {
            long owner = board.path("network_id").asLong();
            if (owner == profile.path("id").asLong() || owner == profile.path("cp_id").asLong()) {
                ObjectNode json = boards.addObject();
                json.put("id", board.path("id").asText());
                json.set("name", board.get("name"));
                json.put("privacy", board.path("privacy").asText("public"));
                json.put("is_collaborative", board.path("is_collaborative").asBoolean(false));
            }
        }
        return boards;
    }

    private Object sproutLinkPages(ApiRequest request) throws ApiError {
        // compose asks with empty cp_ids while no Instagram profile is chosen: no pages
        String cpIds = request.param("cp_ids") == null ? "" : request.param("cp_ids");
        ArrayNode pages = State.JSON.createArrayNode();
        for (String part : cpIds.split(",")) {
            if (part.isBlank()) {
                continue;
            }
            long cpId;
            try {
                cpId = Long.parseLong(part.trim());
            } catch (NumberFormatException e) {
                throw ApiError.badRequest("cp_ids holds a value that is no id: " + part);
            }
            ObjectNode profile = reachableProfile(request, cpId);
            if (profile == null) {
                continue;
            }
            String type = profile.path("type").asText();
            if (!type.equals("instagram") && !type.equals("fb_instagram_account")) {
                continue;
            }
            ObjectNode page = pages.addObject();
            page.put("instagram_account_id", profile.path("n_id").asLong());
            page.put("profile_name", profile.path("username").asText(profile.path("name").asText()));
            String status = type.equals("instagram") ? "legacy_profile" : "active";
            page.put("status", profile.path("sproutlink_status").asText(status));
        }
        return pages;
    }
}
