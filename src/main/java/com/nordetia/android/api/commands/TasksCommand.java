/*
 * Fetches the task list for one group and maps the response tree into a TasksFetch. The group id
 * is placed in the URL path, while filters and the optional since and before bounds go as
 * parameters. Callers must set the group before the URL is built.
 */
package com.nordetia.android.api.commands;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.models.TasksFetch;
import com.nordetia.android.legacy.util.SproutRequestParams;

public class TasksCommand extends SproutApiCommand<TasksFetch> {

    private Group group;
    private String filters;
    private Long since;
    private Long before;

    private static final String FILTERS_KEY = "filters";

    public TasksCommand(Context appContext, Handler uiHandler, AuthRepository authRepository) {
        super(appContext, uiHandler, authRepository);
    }

    @Override
    public String getUrl() {
        return "/api/groups/" + group.id + "/tasks/fetch/";
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setSince(Long since) {
        this.since = since;
    }

    public void setBefore(Long before) {
        this.before = before;
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // Unlike since and before, filters is put without a null check, so whatever was set, null
        // included, reaches put.
        params.put(FILTERS_KEY, filters);
        // Long bounds are sent as decimal text, so since 12345 becomes "12345"; an unset bound is
        // left out.
        if (since != null) {
            params.put("since", since.toString());
        }
        if (before != null) {
            params.put("before", before.toString());
        }
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode json, JsonNode actions, JsonNode features) throws Exception {
        return objectMapper.treeToValue(json, TasksFetch.class);
    }
}
