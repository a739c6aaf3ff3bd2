/*
 * Builds a request that performs one task action: the target URL comes from the supplied Action,
 * and the form parameters come from whichever optional fields the caller set. Callers set the
 * Action and any wanted fields first. The parent command then reads getUrl and getParameters and
 * passes the response tree to convertJsonData, which maps it into an EnhancedTaskNoContent.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.EnhancedTaskNoContent;
import com.nordetia.android.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class TaskActionCommand extends SproutApiCommand<EnhancedTaskNoContent> {

    /**
     * Must be set before getUrl runs, since the URL is read straight from its url field.
     */
    private Action action;
    private String messageJson;
    private String comment;
    private Integer taskedFor;
    private String taskType;
    private Boolean highPriority;
    private Boolean completed;

    public TaskActionCommand(Context context, Handler handler, AuthRepository repository) {
        super(context, handler, repository);
    }

    /**
     * Constructor used by injection; the other constructor takes an Android Context and Handler
     * instead of a client and mapper.
     */
    @Inject
    public TaskActionCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository repository) {
        super(client, mapper, repository);
    }

    @Override
    public String getUrl() {
        return action.url;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setMessageJson(String messageJson) {
        this.messageJson = messageJson;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setTaskedFor(Integer taskedFor) {
        this.taskedFor = taskedFor;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setHighPriority(Boolean highPriority) {
        this.highPriority = highPriority;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        if (messageJson != null) {
            params.put("message_json", messageJson);
        }
        if (comment != null) {
            params.put("comment", comment);
        }
        if (taskedFor != null) {
            params.put("tasked_for", taskedFor.toString());
        }
        if (taskType != null) {
            params.put("task_type", taskType);
        }
        if (highPriority != null) {
            params.put("high_priority", highPriority.toString());
        }
        if (completed != null) {
            params.put("completed", completed.toString());
        }
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode actions, JsonNode features) throws Exception {
        return objectMapper.convertValue(json, EnhancedTaskNoContent.class);
    }
}
