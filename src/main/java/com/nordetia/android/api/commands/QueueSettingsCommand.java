/*
 * Reads the queue settings for a customer, with the group passed as a parameter, and parses the
 * meta part of the reply into QueueSettings. The command can be built from a Context, from a
 * Context with both ids, or by injection with a client and mapper. In the first and last cases the
 * ids must be set through the setters before getUrl and getParameters run.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.QueueSettings;
import com.nordetia.android.legacy.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class QueueSettingsCommand extends SproutApiCommand<QueueSettings> {
    /**
     * Both ids are primitives and stay 0 when not set.
     */
    private int customerId;
    private int groupId;

    public QueueSettingsCommand(Context context, AuthRepository authRepository) {
        super(context, authRepository);
    }

    public QueueSettingsCommand(Context context, AuthRepository authRepository, int customerId, int groupId) {
        super(context, authRepository);
        this.customerId = customerId;
        this.groupId = groupId;
    }

    @Inject
    public QueueSettingsCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // Example: customerId 42 gives "/api/customers/42/queue/settings/".
        builder.append("/api/customers/").append(customerId).append("/queue/settings/");
        return builder.toString();
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        // group_id goes as a parameter rather than in the path, and is put as an int, not a
        // string.
        params.put("group_id", groupId);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode meta, JsonNode sprout, JsonNode legacy) throws Exception {
        return objectMapper.treeToValue(meta, QueueSettings.class);
    }
}
