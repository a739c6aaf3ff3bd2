/*
 * Marks one customer notification as shared and reports whether the server answered with success.
 * The customer id and notification id are fixed at construction and become path segments, and the
 * status segment always comes from the SHARED status type. The only request parameter is the
 * access token passed to the constructor.
 */
package com.nordetia.android.api.commands;

import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.reminders.StatusType;
import com.nordetia.android.legacy.util.SproutRequestParams;

/**
 * Command used to update the status of a reminder. All updates are to the SHARED status.
 * <p>
 * Url: /api/hv/customers/{customer_id}/notifications/{notification_id}/status/shared_to_network/
 */
public class UpdateReminderStatusCommand extends SproutApiCommand<Boolean> {
    /**
     * Final and set from the SHARED type, so every instance builds the same status path segment.
     */
    private final String status = StatusType.SHARED.getApiKey();
    private Integer customerId;
    private Integer reminderId;

    public UpdateReminderStatusCommand(Context context, AuthRepository authRepository, String accessToken, Group group, Integer notificationId) {
        super(context, authRepository);
        this.accessToken = accessToken;
        // Read once here, so group and group.customer must be non-null when the command is built.
        // Later changes to the group do not affect the URL.
        this.customerId = group.customer.id;
        this.reminderId = notificationId;
    }

    @Override
    public String getUrl() {
        return "/api/hv/customers/" + customerId + "/notifications/" + reminderId + "/status/" + status + "/";
    }

    @Override
    public SproutRequestParams getParameters() {
        SproutRequestParams params = new SproutRequestParams();
        params.put("access_token", accessToken);
        return params;
    }

    @Override
    public Boolean convertJsonData(JsonNode json, JsonNode meta, JsonNode headers) throws Exception {
        // True only when the reply has a "status" field whose text is exactly "success". For
        // example, {"status":"error"} and a reply with no status field both give false.
        boolean isSuccess = json.has("status") && json.get("status").asText().equals("success");
        return isSuccess;
    }
}
