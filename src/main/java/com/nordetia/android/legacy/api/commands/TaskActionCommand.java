/*
 * Sends an action on a task to the URL supplied by the Action and binds the reply into an
 * EnhancedTaskNoContent. The caller sets the Action and any optional fields. getParameters adds
 * each optional field only when it is non-null, so unset fields are left out of the request rather
 * than sent empty. There are two constructors: one takes a Context and Handler, the other is used
 * for Dagger injection and takes an OkHttpClient, ObjectMapper and AuthRepository.
 */
package com.nordetia.android.legacy.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.EnhancedTaskNoContent;
import com.nordetia.android.legacy.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class TaskActionCommand extends SproutApiCommand<EnhancedTaskNoContent> {

    private Action action;

    private String messageJson;
    private String comment;
    private Integer taskedFor;
    private String taskType;
    private Boolean highPriority;
    private Boolean completed;

    public TaskActionCommand(Context context, Handler changeHandler, AuthRepository authRepository) {
        super(context, changeHandler, authRepository);
    }

    @Inject
    public TaskActionCommand(OkHttpClient okHttpClient, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(okHttpClient, objectMapper, authRepository);
    }

    @Override
    public String getUrl() {
        // setAction must be called before this. The endpoint comes entirely from the Action, so
        // this one class serves every kind of task action.
        return action.getUrl();
    }

    public void setAction(final Action action) {
        this.action = action;
    }

    public void setMessageJson(String messageJson) {
        this.messageJson = messageJson;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public void setTaskedFor(final Integer taskedFor) {
        this.taskedFor = taskedFor;
    }

    public void setTaskType(final String taskType) {
        this.taskType = taskType;
    }

    public void setHighPriority(final Boolean highPriority) {
        this.highPriority = highPriority;
    }

    public void setCompleted(final Boolean completed) {
        this.completed = completed;
    }

    @Override
    public SproutRequestParams getParameters() {
        final SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // messageJson is put in under message_json exactly as the caller gave it; this class does
        // not build or check it.
        if (messageJson != null) {
            params.put("message_json", messageJson);
        }
        if (comment != null) {
            params.put("comment", comment);
        }
        // Integer and Boolean values are sent as their toString text, so taskedFor 42 becomes "42"
        // and highPriority true becomes "true".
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
    public Object convertJsonData(final JsonNode dataElement, final JsonNode actionElement, final JsonNode passthroughElement) throws Exception {
        // The data tree is mapped straight onto EnhancedTaskNoContent. The action and passthrough
        // elements are not read.
        return objectMapper.convertValue(dataElement, EnhancedTaskNoContent.class);
    }
}
