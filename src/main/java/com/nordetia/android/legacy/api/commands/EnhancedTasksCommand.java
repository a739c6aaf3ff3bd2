/*
 * Builds a request for a group's enhanced tasks and parses the reply into task objects. The
 * request is filtered by assignment type, an optional status, optional task types and an optional
 * since/before window. Callers fill the fields through the setters before getUrl and getParameters
 * run, so groupId and assignmentType should be set first; otherwise the path carries 0 or "null".
 * convertJsonData walks the returned array and reads each entry first as a TypedTask to choose its
 * model. For message tasks it then reads tasked_content a second time to choose between two
 * message formats. The result is a list that mixes EnhancedMessageTask and EnhancedTask objects in
 * the order of the response.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectReader;
import com.google.common.collect.Lists;
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.EnhancedMessageTask;
import com.nordetia.android.legacy.models.EnhancedTask;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.Message;
import com.nordetia.android.legacy.models.MessageForTasksMixIn;
import com.nordetia.android.legacy.models.TypedMessage;
import com.nordetia.android.legacy.models.TypedTask;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Generic service for Enhanced tasks from various networks and task types
 */
public class EnhancedTasksCommand extends SproutApiCommand {

    private int groupId;
    private String status;
    private String assignmentType;
    private Set<String> taskTypes; //filter for only these task types (Set, so each type is only listed once)
    private Long since;
    private Long before;

    public EnhancedTasksCommand(Context context, Handler changeHandler, AuthRepository authRepository) {
        super(context, changeHandler, authRepository);
    }

    @Override
    public String getUrl() {
        // Example: groupId 12, assignmentType "mine" and status "open" give
        // "/api/groups/12/enhanced_tasks/mine/open/". With status null the path ends right after
        // the assignment type segment, still with a trailing slash.
        StringBuilder sb = new StringBuilder("/api/groups/").append(groupId).append("/enhanced_tasks/").append(assignmentType).append("/");
        if (status!=null) sb.append(status).append("/");
        return sb.toString();
    }

    public void setGroupId(final int groupId) {
        this.groupId = groupId;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setAssignmentType(String assignmentType) {
        this.assignmentType = assignmentType;
    }

    public void setTaskTypes(final Set<String> taskTypes) {
        this.taskTypes = taskTypes;
    }

    public void setSince(final Long since) {
        this.since = since;
    }

    public void setBefore(final Long before) {
        this.before = before;
    }

    @Override
    public SproutRequestParams getParameters() {
        final SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // Types are joined in the Set's own iteration order, so the order in the query string is
        // not fixed by this code.
        if (taskTypes != null) {
            StringBuilder sb = new StringBuilder();
            for (String type : taskTypes) sb.append(type).append(",");
            // Cutting the last character drops the trailing comma, so {"a","b"} becomes "a,b". A
            // non-null set must therefore hold at least one type, because an empty set leaves an
            // empty builder to cut.
            String typeString = sb.substring(0, sb.length()-1);
            params.put("types", typeString);
        }
        // since and before are sent as the decimal text of the Long. A null value leaves the
        // parameter out entirely, so either bound can be used alone.
        if (since != null) {
            params.put("since", since.toString());
        }
        if (before != null) {
            params.put("before", before.toString());
        }
        // This flag and cdto_type are sent on every request no matter which setters were called.
        params.put("primary_ig_business_enabled", "true");

        ArrayList<String> cdtoList = Lists.newArrayList("yt_comment", "yt_video", "tkt_video", "tkt_video_comment");
        // cdto_type goes in as a list value, not as a comma-joined string like types.
        params.put("cdto_type", cdtoList);

        return params;
    }

    @Override
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode passthroughElement) throws Exception {
        // The mix-in is registered on the shared objectMapper before any reader is created below.
        // The readers take the mapper's configuration at creation time, so they see Message with
        // the MessageForTasksMixIn annotations. The registration stays on the mapper after this
        // method returns.
        objectMapper.addMixInAnnotations(Message.class, MessageForTasksMixIn.class);
        // The six readers are built once per call and reused for every element in the loop.
        ObjectReader taskTypeReader = objectMapper.readerFor(new TypeReference<TypedTask>(){});
        ObjectReader enhancedTaskReader = objectMapper.readerFor(new TypeReference<EnhancedTask>(){});
        ObjectReader messageTaskReader = objectMapper.readerFor(new TypeReference<EnhancedMessageTask>(){});
        ObjectReader messageTypeReader = objectMapper.readerFor(new TypeReference<TypedMessage>(){});
        ObjectReader engagementCDTOReader = objectMapper.readerFor(new TypeReference<EngagementMessageCDTO>(){});
        ObjectReader inboxMessageReader = objectMapper.readerFor(new TypeReference<InboxMessage>(){});

        List<Object> results = new ArrayList<>();

        // An empty data array skips the loop and returns an empty list.
        for (Iterator<JsonNode> iterator = dataElement.elements(); iterator.hasNext();) {
            JsonNode taskJson = iterator.next();

            // This read only serves to call isTaskedMessage. The same element is then bound again
            // in full as the chosen model, so each message task is parsed several times.
            if (taskTypeReader.<TypedTask>readValue(taskJson).isTaskedMessage()) {
                // Whatever messageTaskReader binds into tasked_content is replaced in both
                // branches below, so only the content read by the dedicated readers is kept.
                EnhancedMessageTask messageTask = messageTaskReader.readValue(taskJson);

                //The tasked_content element is inspected with a dedicated TypedMessage reader
                //to decide between the CDTO engagement format and the InboxMessage format.
                JsonNode contentJson = taskJson.get("tasked_content");
                if (messageTypeReader.<TypedMessage>readValue(contentJson).isCdtoFormat()) {
                    //CDTO format is converted into the tasked_content field of the task
                    EngagementMessageCDTO cdto = engagementCDTOReader.<EngagementMessageCDTO>readValue(contentJson);
                    messageTask.tasked_content = cdto.toInboxMessage();
                } else {
                    //InboxMessage format is parsed directly, and assigned to the tasked_content field of the task
                    messageTask.tasked_content = inboxMessageReader.<InboxMessage>readValue(contentJson);
                }
                results.add(messageTask);
            } else {
                // Entries that are not message tasks get no content handling and are bound
                // straight to EnhancedTask.
                results.add(enhancedTaskReader.<EnhancedTask>readValue(taskJson));
            }
        }
        return results;
    }

}
