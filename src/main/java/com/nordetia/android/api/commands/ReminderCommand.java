/*
 * Fetches a single reminder for a customer and parses the meta part of the reply into a Reminder.
 * The command is built only through its injected constructor. Both customerId and reminderId must
 * be set before getUrl runs, and the access token is the only parameter sent.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.reminders.Reminder;
import com.nordetia.android.legacy.util.SproutRequestParams;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class ReminderCommand extends SproutApiCommand<Reminder> {

    /**
     * The ids are primitives and default to 0 when their setters are skipped.
     */
    private int customerId;
    private int reminderId;

    @Inject
    public ReminderCommand(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(client, objectMapper, authRepository);
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // Example: customerId 5 and reminderId 88 give "/api/hv/customers/5/notifications/88/".
        builder.append("/api/hv/customers/")
                .append(customerId)
                .append("/notifications/")
                .append(reminderId)
                .append("/");
        return builder.toString();
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Object convertJsonData(JsonNode meta, JsonNode sprout, JsonNode legacy) throws Exception {
        return objectMapper.treeToValue(meta, Reminder.class);
    }
}
